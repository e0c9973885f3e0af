/*
 * Builder for BatchStatus; addAllItems appends to a copy of the item list and then stores that
 * copy.
 */
package unnamed;

public final class BatchStatusBuilder extends MessageBuilder implements MessageOrBuilder {
    private BatchStatusBuilder() {
        super(BatchStatus.DEFAULT_INSTANCE);
    }

    BatchStatusBuilder(byte marker) {
        this();
    }

    public final BatchStatusBuilder addAllItems(Iterable values) {
        copyOnWrite();
        BatchStatus message = (BatchStatus) instance;
        ProtoList list = MessageBase.mutableCopy(message.items);
        for (Object value : values) {
            list.add(value);
        }
        // Assigned only after the loop, so if iteration throws part way the message keeps its
        // previous list.
        message.items = list;
        return this;
    }
}
