/*
 * Builder for Event whose only setter, setType, stores the type's wire number.
 */
package unnamed;

public final class EventMessageBuilder extends MessageBuilder implements MessageOrBuilder {
    private EventMessageBuilder() {
        super(Event.DEFAULT_INSTANCE);
    }

    public final EventMessageBuilder setType(EventType value) {
        this.copyOnWrite();
        Event event = (Event) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        // Bit 1 marks type as set, even for UNKNOWN_EVENT_TYPE, whose number is 0.
        event.bitField |= 1;
        event.type = value.number;
        return this;
    }

    EventMessageBuilder(byte unused) {
        this();
    }
}
