package unnamed;

/**
 * Sets the start and end millisecond fields of a TimingInfo, marking each one present with a bit
 * flag.
 */
public final class TimingInfoBuilder extends MessageBuilder implements MessageOrBuilder {
    private TimingInfoBuilder() {
        super(TimingInfo.DEFAULT_INSTANCE);
    }

    public final TimingInfoBuilder setStartMillis(long value) {
        copyOnWrite();
        TimingInfo builder = (TimingInfo) this.instance;
        // Bit 4 marks startTime as present and bit 8 does the same for endTime.
        builder.bitField0 |= 4;
        builder.startTime = value;
        return this;
    }

    public final TimingInfoBuilder setEndMillis(long value) {
        copyOnWrite();
        TimingInfo builder = (TimingInfo) this.instance;
        builder.bitField0 |= 8;
        builder.endTime = value;
        return this;
    }

    TimingInfoBuilder(byte b) {
        this();
    }
}
