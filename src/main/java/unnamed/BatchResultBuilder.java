/*
 * Builder seeded with BatchResult's default instance; the byte constructor ignores its argument
 * and delegates.
 */
package unnamed;

public final class BatchResultBuilder extends MessageBuilder implements MessageOrBuilder {
    private BatchResultBuilder() {
        super(BatchResult.DEFAULT_INSTANCE);
    }

    BatchResultBuilder(byte marker) {
        this();
    }
}
