package com.google.android.apps.travel.onthego.libs.openhours;

import android.content.Context;

import com.google.android.apps.travel.onthego.libs.openhours.PlaceOpenHours.DayOfWeek;
import com.google.android.apps.travel.onthego.libs.utils.DateTimeFormatUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The intervals that start or end on one day of the week.
 */
public final class OpenHoursForDay implements Serializable {
  public final DayOfWeek day;
  public final List<TimeInterval> intervals = new ArrayList<>();

  public OpenHoursForDay(DayOfWeek day) {
    this.day = day;
  }

  public void addInterval(TimeInterval interval) {
    intervals.add(interval);
  }

  public boolean isClosedToday() {
    return intervals.isEmpty();
  }

  /** Orders intervals by their start time of day. */
  public static int compareTimeIntervals(TimeInterval first, TimeInterval second) {
    return first.startTime.compareTo(second.startTime);
  }

  /** @return the interval that starts last in the day, or null when there is none. */
  public TimeInterval getLastInterval() {
    TimeInterval last = null;
    for (TimeInterval interval : intervals) {
      if (last == null || compareTimeIntervals(interval, last) > 0) {
        last = interval;
      }
    }
    return last;
  }

  /** @return each interval as "start – end" in the order of the day, or "Open 24 hours". */
  public List<String> getIntervalStrings(Context context) {
    Locale locale = context.getResources().getConfiguration().locale;
    List<TimeInterval> sorted = new ArrayList<>(intervals);
    Collections.sort(sorted, new Comparator<TimeInterval>() {
      @Override
      public int compare(TimeInterval first, TimeInterval second) {
        return compareTimeIntervals(first, second);
      }
    });
    List<String> strings = new ArrayList<>();
    for (TimeInterval interval : sorted) {
      strings.add(interval.isFullDay()
          ? context.getString(R.string.OPEN_24_HOURS)
          : DateTimeFormatUtils.formatRangeSimple(locale, interval.startTime.getTimeInMillis(),
              interval.timeZone, interval.endTime.getTimeInMillis(), interval.timeZone));
    }
    return strings;
  }

  @Override
  public String toString() {
    return day + ": " + intervals;
  }
}
