package unnamed;

public final class EditRequestBuilder extends GeneratedBuilder implements MessageOrBuilder {
    private EditRequestBuilder() {
        super(Reference.DEFAULT_INSTANCE);
    }

    EditRequestBuilder(byte b) {
        this();
    }
}
