package unnamed;

public final class TimeRangeBuilder5 extends MessageBuilder implements MessageOrBuilder {
    private TimeRangeBuilder5() {
        super(TimingInfo.DEFAULT_INSTANCE);
    }

    public final TimeRangeBuilder5 setStartMillis(long value) {
        copyOnWrite();
        TimingInfo builder = (TimingInfo) this.instance;
        builder.bitField0 |= 4;
        builder.startTime = value;
        return this;
    }

    public final TimeRangeBuilder5 setEndMillis(long value) {
        copyOnWrite();
        TimingInfo builder = (TimingInfo) this.instance;
        builder.bitField0 |= 8;
        builder.endTime = value;
        return this;
    }

    TimeRangeBuilder5(byte b) {
        this();
    }
}
