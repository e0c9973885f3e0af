package unnamed;

public final class PayloadBuilder extends GeneratedBuilder implements MessageOrBuilder {
    private PayloadBuilder() {
        super(Payload.DEFAULT_INSTANCE);
    }

    PayloadBuilder(byte b) {
        this();
    }
}
