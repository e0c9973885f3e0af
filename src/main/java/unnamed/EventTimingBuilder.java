/*
 * Sets the start and end times of an EventTiming from its default instance, marking bit 0x1 for
 * start and 0x2 for end.
 */
package unnamed;

public final class EventTimingBuilder extends MessageBuilder implements MessageOrBuilder {
    private EventTimingBuilder() {
        super(EventTiming.DEFAULT_INSTANCE);
    }

    public final EventTimingBuilder setStartMillis(long value) {
        copyOnWrite();
        EventTiming message = (EventTiming) this.instance;
        message.bitField0 |= 1;
        message.startMillis = value;
        return this;
    }

    /**
     * No check ties endMillis to startMillis; an end before the start is stored as given.
     */
    public final EventTimingBuilder setEndMillis(long value) {
        copyOnWrite();
        EventTiming message = (EventTiming) this.instance;
        message.bitField0 |= 2;
        message.endMillis = value;
        return this;
    }

    EventTimingBuilder(byte unused) {
        this();
    }
}
