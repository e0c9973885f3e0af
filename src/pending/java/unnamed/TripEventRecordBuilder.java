package unnamed;

public final class TripEventRecordBuilder extends meb implements mfu {
    private TripEventRecordBuilder() {
        super(TimeSpan.DEFAULT_INSTANCE);
    }

    public final TripEventRecordBuilder setTimestamp(long value) {
        e();
        TimeSpan timeSpan = (TimeSpan) this.b;
        timeSpan.bits |= 1;
        timeSpan.startTime = value;
        return this;
    }

    public final TripEventRecordBuilder setDuration(long value) {
        e();
        TimeSpan timeSpan = (TimeSpan) this.b;
        timeSpan.bits |= 2;
        timeSpan.endTime = value;
        return this;
    }

    TripEventRecordBuilder(byte b) {
        this();
    }
}
