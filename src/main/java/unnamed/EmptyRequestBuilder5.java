package unnamed;

public final class EmptyRequestBuilder5 extends MessageBuilder implements MessageOrBuilder {
    private EmptyRequestBuilder5() {
        super(EmptyRequest4.DEFAULT_INSTANCE);
    }

    EmptyRequestBuilder5(byte b) {
        this();
    }
}
