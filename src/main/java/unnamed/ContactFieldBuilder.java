package unnamed;

public final class ContactFieldBuilder extends MessageBuilder implements MessageOrBuilder {
    private ContactFieldBuilder() {
        super(ContactField2.DEFAULT_INSTANCE);
    }

    ContactFieldBuilder(byte b) {
        this();
    }
}
