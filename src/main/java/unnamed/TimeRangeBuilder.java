/*
 * Builds TimeRange values from TimeRange.DEFAULT_INSTANCE. Both setters call copyOnWrite before
 * writing their long field into the inherited instance, then return this for chaining.
 */
package unnamed;

public final class TimeRangeBuilder extends MessageBuilder implements MessageOrBuilder {
    private TimeRangeBuilder() {
        super(TimeRange.DEFAULT_INSTANCE);
    }

    public final TimeRangeBuilder setStartTime(long value) {
        copyOnWrite();
        ((TimeRange) instance).startTime = value;
        return this;
    }

    public final TimeRangeBuilder setEndTime(long value) {
        copyOnWrite();
        ((TimeRange) instance).endTime = value;
        return this;
    }

    TimeRangeBuilder(byte ignored) {
        this();
    }
}
