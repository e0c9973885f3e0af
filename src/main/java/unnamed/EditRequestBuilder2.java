package unnamed;

public final class EditRequestBuilder2 extends MessageBuilder implements MessageOrBuilder {
    private EditRequestBuilder2() {
        super(EditRequest.DEFAULT_INSTANCE);
    }

    EditRequestBuilder2(byte unused) {
        this();
    }
}
