/*
 * Builds a MiniHeapDumpStatus. setCount accepts any int, including 0 and negatives, and always
 * sets bit 1.
 */
package unnamed;

public final class MiniHeapDumpStatusBuilder extends MessageBuilder implements MessageOrBuilder {
    private MiniHeapDumpStatusBuilder() {
        super(MiniHeapDumpStatus.DEFAULT_INSTANCE);
    }

    public final MiniHeapDumpStatusBuilder setCount(int value) {
        copyOnWrite();
        MiniHeapDumpStatus message = (MiniHeapDumpStatus) this.instance;
        message.bitField0 |= 1;
        message.count = value;
        return this;
    }

    /**
     * Package-private way in to the private constructor; the byte is ignored.
     */
    MiniHeapDumpStatusBuilder(byte unused) {
        this();
    }
}
