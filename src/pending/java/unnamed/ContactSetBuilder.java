/*
 * Builder for ContactSet. setLabel calls copyOnWrite before writing to the instance, then stores a
 * non-null label and sets bit 512 in bitField0; a null label throws NullPointerException.
 */
package unnamed;

public final class ContactSetBuilder extends MessageBuilder implements MessageOrBuilder {
    private ContactSetBuilder() {
        super(ContactSet.DEFAULT_INSTANCE);
    }

    @Deprecated
    public final ContactSetBuilder setLabel(String str) {
        copyOnWrite();
        ContactSet contactSet = (ContactSet) this.instance;
        if (str != null) {
            contactSet.bitField0 |= 512;
            contactSet.label_ = str;
            return this;
        }
        throw new NullPointerException();
    }

    ContactSetBuilder(byte b) {
        this();
    }
}
