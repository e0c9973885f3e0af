/*
 * Sets the start and end of a TimeRange4 derived from its default instance, calling copyOnWrite
 * before each write and returning this for chaining.
 */
package unnamed;

public final class TimeRangeBuilder4 extends MessageBuilder implements MessageOrBuilder {
    private TimeRangeBuilder4() {
        super(TimeRange4.DEFAULT_INSTANCE);
    }

    public final TimeRangeBuilder4 setStartMillis(long value) {
        copyOnWrite();
        TimeRange4 message = (TimeRange4) this.instance;
        message.bitField0 |= 1;
        message.startMillis = value;
        return this;
    }

    /**
     * The end may precede the start; nothing compares the two.
     */
    public final TimeRangeBuilder4 setEndMillis(long value) {
        copyOnWrite();
        TimeRange4 message = (TimeRange4) this.instance;
        message.bitField0 |= 2;
        message.endMillis = value;
        return this;
    }

    TimeRangeBuilder4(byte unused) {
        this();
    }
}
