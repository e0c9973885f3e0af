/*
 * Tests whether a fixed timestamp falls inside a window taken from a TimeRangeSource, with both
 * window ends converted through TimeUtils.toMillis in the given time zone. The range is half-open:
 * the start is included and the end is excluded.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.TimeZone;

public final class TimeRangeFilter implements ConstraintFilter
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
        // Both ends go through Preconditions.check before the times are converted in the given
        // zone.
        Preconditions.checkNotNull(this.window.getWindow().getStart());
        Preconditions.checkNotNull(this.window.getWindow().getEnd());
        final long millisAt = TimeUtils.toMillis(this.timeZone, this.window.getWindow().getStart());
        final long millisAt2 = TimeUtils.toMillis(this.timeZone, this.window.getWindow().getEnd());
        // Example: with start 1000 and end 2000, timestamps 1000 and 1999 match but 2000 does not.
        return millisAt <= this.timestamp && this.timestamp < millisAt2;
    }
}
