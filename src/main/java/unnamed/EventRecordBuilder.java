/*
 * Fluent builder for EventRecord whose setters write into the wrapped instance and mark the
 * matching presence bit.
 */
package unnamed;

public final class EventRecordBuilder extends MessageBuilder implements MessageOrBuilder {
    private EventRecordBuilder() {
        super(EventRecord.DEFAULT_INSTANCE);
    }
    
    public final EventRecordBuilder setTimestampMicros(long j) {
        copyOnWrite();
        EventRecord eventRecord = (EventRecord) this.instance;
        eventRecord.bitField |= 1;
        eventRecord.timestampMicros_ = j;
        return this;
    }
    
    public final EventRecordBuilder setName(String str) {
        copyOnWrite();
        EventRecord eventRecord = (EventRecord) this.instance;
        // A null name throws before the bit or the field changes, so the previous name stays in
        // place.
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
