package unnamed;

public final class ContextBuilder extends MessageBuilder implements MessageOrBuilder {
    private ContextBuilder() {
        super(ContextMessage.DEFAULT_INSTANCE);
    }

    ContextBuilder(byte unused) {
        this();
    }
}
