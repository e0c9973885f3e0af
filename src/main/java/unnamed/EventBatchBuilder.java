/*
 * Builder for EventBatch that appends Event values to its events list.
 */
package unnamed;

public final class EventBatchBuilder extends MessageBuilder implements MessageOrBuilder {
    private EventBatchBuilder() {
        super(EventBatch.DEFAULT_INSTANCE);
    }

    public final EventBatchBuilder addEvents(Event value) {
        this.copyOnWrite();
        EventBatch batch = (EventBatch) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        // An unmodifiable list is swapped for a mutable copy once; later adds on the same instance
        // skip the copy.
        if (!batch.events.isModifiable()) {
            batch.events = MessageBase.mutableCopy(batch.events);
        }
        batch.events.add(value);
        return this;
    }

    EventBatchBuilder(byte unused) {
        this();
    }
}
