/*
 * Builder for ContactRecord, seeded from its default instance; the byte constructor just forwards.
 */
package unnamed;

public final class ContactRecordBuilder extends MessageBuilder implements MessageOrBuilder {
    private ContactRecordBuilder() {
        super(ContactRecord.DEFAULT_INSTANCE);
    }

    ContactRecordBuilder(byte b) {
        this();
    }
}
