package unnamed;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The open intervals of one day of the week, as OpenHours lists them: those that start on the day
 * and those that run into it from the day before.
 */
public final class DayIntervals implements Serializable {

  /** The day. */
  public final OpenDay day;

  /** The intervals, in the order they were added. */
  public final List<TimeInterval> intervals = new ArrayList<>();

  public DayIntervals(OpenDay day) {
    this.day = day;
  }

  public void addInterval(TimeInterval interval) {
    intervals.add(interval);
  }

  /** A day with no interval is closed all day. */
  public boolean isClosed() {
    return intervals.isEmpty();
  }

  /** A day with at least one interval is open some of the time. */
  public boolean isOpen() {
    return !isClosed();
  }

  /** Orders two intervals by start day, then start time. */
  public static int compareByStart(TimeInterval first, TimeInterval second) {
    return first.compareStart(second);
  }

  /** Returns one "start – end" text for each interval, in the interval's own time zone. */
  public List<String> getDescriptions(Context context, Locale locale) {
    List<String> descriptions = new ArrayList<>(intervals.size());
    for (TimeInterval interval : intervals) {
      descriptions.add(DateTimeFormatter.formatTimeRange(context, interval.startTime.getTimeInMillis(),
          interval.timeZone, interval.endTime.getTimeInMillis(), interval.timeZone));
    }
    return descriptions;
  }

  @Override
  public String toString() {
    return day + "=" + intervals;
  }
}
