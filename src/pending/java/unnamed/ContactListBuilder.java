/*
 * Builder for ContactList, seeded from its default instance; the byte constructor forwards.
 */
package unnamed;

public final class ContactListBuilder extends MessageBuilder implements MessageOrBuilder {
    private ContactListBuilder() {
        super(ContactList.DEFAULT_INSTANCE);
    }

    ContactListBuilder(byte b) {
        this();
    }
}
