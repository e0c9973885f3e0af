package unnamed;

public final class EventBuilder2 extends MessageBuilder implements MessageOrBuilder {
    private EventBuilder2() {
        super(Event.DEFAULT_INSTANCE);
    }

    public final EventBuilder2 setType(EventType value) {
        this.copyOnWrite();
        Event event = (Event) this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        event.bitField |= 1;
        event.type = value.number;
        return this;
    }

    EventBuilder2(byte unused) {
        this();
    }
}
