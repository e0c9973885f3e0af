package unnamed;

public final class EditRequestBuilder extends MessageBuilder implements MessageOrBuilder {
    private EditRequestBuilder() {
        super(Reference.DEFAULT_INSTANCE);
    }

    EditRequestBuilder(byte b) {
        this();
    }
}
