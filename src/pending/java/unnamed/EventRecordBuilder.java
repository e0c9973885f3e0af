package unnamed;

public final class EventRecordBuilder extends meb implements mfu {
    private EventRecordBuilder() {
        super(EventRecord.DEFAULT_INSTANCE);
    }
    
    public final EventRecordBuilder setTimestampMicros(long j) {
        e();
        EventRecord eventRecord = (EventRecord) this.b;
        eventRecord.bitField |= 1;
        eventRecord.timestampMicros_ = j;
        return this;
    }
    
    public final EventRecordBuilder setName(String str) {
        e();
        EventRecord eventRecord = (EventRecord) this.b;
        if (str == null) {
            throw new NullPointerException();
        }
        eventRecord.bitField |= 2;
        eventRecord.name_ = str;
        return this;
    }

    EventRecordBuilder(byte b) {
        this();
    }
}
