/*
 * Builds a TimeSpan by setting startTime and endTime. Each setter calls copyOnWrite first, ORs a
 * presence bit into bits (1 for startTime, 2 for endTime), and returns this for chaining.
 */
package unnamed;

public final class TripEventRecordBuilder extends MessageBuilder implements MessageOrBuilder {
    private TripEventRecordBuilder() {
        super(TimeSpan.DEFAULT_INSTANCE);
    }

    public final TripEventRecordBuilder setTimestamp(long value) {
        copyOnWrite();
        TimeSpan timeSpan = (TimeSpan) this.instance;
        timeSpan.bits |= 1;
        timeSpan.startTime = value;
        return this;
    }

    public final TripEventRecordBuilder setDuration(long value) {
        copyOnWrite();
        TimeSpan timeSpan = (TimeSpan) this.instance;
        timeSpan.bits |= 2;
        // setDuration stores its argument in endTime unchanged, with no subtraction from
        // startTime.
        timeSpan.endTime = value;
        return this;
    }

    TripEventRecordBuilder(byte b) {
        this();
    }
}
