/*
 * Appends built Event messages to an EventBatch derived from its default instance and reports how
 * many events it holds.
 */
package unnamed;

public final class EventBatchBuilder2 extends MessageBuilder implements MessageOrBuilder {
    private EventBatchBuilder2() {
        super(EventBatch.DEFAULT_INSTANCE);
    }

    public final int getEventsCount() {
        return ((EventBatch) this.instance).events.size();
    }

    public final EventBatchBuilder2 addEvents(EventMessageBuilder builderForValue) {
        copyOnWrite();
        EventBatch message = (EventBatch) this.instance;
        // When isModifiable reports false, the list is replaced with the result of
        // MessageBase.mutableCopy before add is attempted.
        if (!message.events.isModifiable()) {
            message.events = MessageBase.mutableCopy(message.events);
        }
        message.events.add((Event) builderForValue.build());
        return this;
    }

    EventBatchBuilder2(byte unused) {
        this();
    }
}
