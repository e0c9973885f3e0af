/*
 * Fills in a TimeRange3 through chained setters. Each runs copyOnWrite first, then ORs in its
 * presence bit and stores the value.
 */
package unnamed;

public final class TimeRangeBuilder3 extends MessageBuilder implements MessageOrBuilder {

    private TimeRangeBuilder3() { super(TimeRange3.defaultInstance); }

    public final TimeRangeBuilder3 setStart(int start) {
        this.copyOnWrite();
        TimeRange3 timeRange = (TimeRange3) this.instance;
        timeRange.bitField |= 1;
        timeRange.start = start;
        return this;
    }

    public final TimeRangeBuilder3 setEnd(int end) {
        this.copyOnWrite();
        TimeRange3 timeRange = (TimeRange3) this.instance;
        timeRange.bitField |= 2;
        timeRange.end = end;
        return this;
    }

    public final TimeRangeBuilder3 setExtra(Payload4 extra) {
        this.copyOnWrite();
        TimeRange3 timeRange = (TimeRange3) this.instance;
        // A null extra throws before the field or bit 4 can change.
        if (extra == null) throw new NullPointerException();
        timeRange.extra = extra;
        timeRange.bitField |= 4;
        return this;
    }

    /**
     * Package-level constructor so TimeRange3 can create builders; the byte is ignored.
     */
    TimeRangeBuilder3(byte unused) { this(); }
}
