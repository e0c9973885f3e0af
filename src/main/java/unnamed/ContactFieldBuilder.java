/*
 * Builder for ContactRecordField, seeded from its default instance; the byte constructor just
 * forwards.
 */
package unnamed;

public final class ContactFieldBuilder extends MessageBuilder implements MessageOrBuilder {
    private ContactFieldBuilder() {
        super(ContactRecordField.DEFAULT_INSTANCE);
    }

    ContactFieldBuilder(byte b) {
        this();
    }
}
