package unnamed;

public final class BatchStatusBuilder extends MessageBuilder implements MessageOrBuilder {
    private BatchStatusBuilder() {
        super(BatchStatus.DEFAULT_INSTANCE);
    }

    BatchStatusBuilder(byte marker) {
        this();
    }
}
