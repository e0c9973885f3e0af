/*
 * Builder seeded with ContactInfo.DEFAULT_INSTANCE; the byte constructor just forwards to the
 * private one.
 */
package unnamed;

public final class ContactInfoBuilder extends MessageBuilder implements MessageOrBuilder {
    private ContactInfoBuilder() {
        super(ContactInfo.DEFAULT_INSTANCE);
    }

    ContactInfoBuilder(byte b) {
        this();
    }
}
