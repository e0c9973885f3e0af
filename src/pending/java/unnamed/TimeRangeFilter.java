package unnamed;

import java.util.TimeZone;

public final class TimeRangeFilter implements Filter2
{
    public final TimeRangeSource window;
    public final long timestamp;
    public final TimeZone timeZone;
    
    public TimeRangeFilter(final TimeRangeSource window, final long timestamp, final TimeZone timeZone) {
        this.window = window;
        this.timestamp = timestamp;
        this.timeZone = timeZone;
    }
    
    @Override
    public final boolean matches() {
        // Both dates go through Preconditions2.check before the times are converted in the given
        // zone.
        Preconditions2.check(this.window.getWindow().getStartDate());
        Preconditions2.check(this.window.getWindow().getEndDate());
        final long millisAt = TimeUtils.toMillisAt(this.timeZone, this.window.getWindow().getStartTime());
        final long millisAt2 = TimeUtils.toMillisAt(this.timeZone, this.window.getWindow().getEndTime());
        // Half-open window: a timestamp equal to the start matches, one equal to the end does not.
        return millisAt <= this.timestamp && this.timestamp < millisAt2;
    }
}
