package unnamed;

public final class StatusBuilder2 extends MessageBuilder implements MessageOrBuilder {
    private StatusBuilder2() {
        super(ErrorInfo.DEFAULT_INSTANCE);
    }

    StatusBuilder2(byte b) {
        this();
    }
}
