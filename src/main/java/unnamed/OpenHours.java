package unnamed;

import android.content.Context;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A collection of {@link TimeInterval} objects. Start day of time interval might differ from end day. If interval
 * start day is different from the end day it is added to both days.
 */
public final class OpenHours implements Serializable {

  /** The time data identifying open time. */
  public final OpeningHours hoursData;

  /** The structured representation of opening hours. */
  public final EnumMap<OpenDay, DayIntervals> intervalsByDay;

  /** The artificial time representing the current time. */
  public final Calendar calendar;

  /** If the place is permanently closed. Always {@code false}. */
  public final boolean isPermanentlyClosed;

  /** If the place is temporarily closed. Always {@code false}. */
  public final boolean isTemporarilyClosed;

  /**
   * Data provider for open hours.
   *
   * @param openingHoursProto the open hours data. It can be null
   * @param calendar the calendar holding the current time in the place's time zone
   * @param isPermanentlyClosed whether the place has closed for good
   * @param isTemporarilyClosed whether the place is closed for now
   */
  public OpenHours(OpeningHours openingHoursProto, Calendar calendar, boolean isPermanentlyClosed, boolean isTemporarilyClosed) {
    this.isPermanentlyClosed = isPermanentlyClosed;
    this.isTemporarilyClosed = isTemporarilyClosed;
    this.calendar = calendar;

    // With no data, hasHours() is false and getStatus() returns null.
    if (openingHoursProto == null) {
      intervalsByDay = null;
      hoursData = null;
      return;
    }

    hoursData = openingHoursProto;

    // Object does not support open hours
    if (openingHoursProto.getItemsCount() == 0) {
      // hoursData is kept here, but a null intervalsByDay still makes hasHours() false.
      intervalsByDay = null;
      return;
    }

    // Every day gets an entry, even a day with no intervals, so getIntervalsFor never returns null
    // once hours exist.
    intervalsByDay = new EnumMap<OpenDay, DayIntervals>(OpenDay.class);
    for (final OpenDay day : OpenDay.values()) {
      intervalsByDay.put(day, new DayIntervals(day));
    }
    // Intervals are built in the calendar's zone. calendarAt later requires calendars in that same
    // zone, so setTime must not change the zone.
    TimeZone timeZone = calendar.getTimeZone();
    List<TimeInterval> compressedTimeIntervals = new ArrayList<>();
    for (Component timeComponent : (List<Component>) openingHoursProto.getItemsList()) {
      // Components with missing data carry no time information.
      if (timeComponent.getType() == ComponentType.COMPONENT_TYPE_MISSING_DATA) {
        Logger.d("Missing data for time component: " + timeComponent);
        continue;
      }
      // A time component can consist of one or two subcomponents: either a
      // daily range, and/or a day range.
      final List<MeasureRange> timeRanges = timeComponent.getPartsList();
      if (timeRanges.size() == 1) {
        // The day-range check runs first, so a part that passes both checks becomes full-day
        // intervals.
        if (TimeRangeChecks.isValidDayRange(timeRanges.get(0))) {
          compressedTimeIntervals.addAll(TimeInterval.createFullDayIntervals(timeRanges.get(0), timeZone));
        } else if (TimeRangeChecks.isValidTimeRange(timeRanges.get(0))) {
          compressedTimeIntervals.addAll(TimeInterval.createDailyIntervals(timeRanges.get(0), timeZone));
        } else {
          Logger.d("Invalid time interval.");
        }
      } else if (timeRanges.size() == 2) {
        // Two parts are accepted in either order, and the day range is always passed first.
        if (TimeRangeChecks.isValidDayRange(timeRanges.get(0)) && TimeRangeChecks.isValidTimeRange(timeRanges.get(1))) {
          compressedTimeIntervals
              .addAll(TimeInterval.createSpanningIntervals(timeRanges.get(0), timeRanges.get(1), timeZone));
        } else if (TimeRangeChecks.isValidTimeRange(timeRanges.get(0))
            && TimeRangeChecks.isValidDayRange(timeRanges.get(1))) {
          compressedTimeIntervals
              .addAll(TimeInterval.createSpanningIntervals(timeRanges.get(1), timeRanges.get(0), timeZone));
        } else {
          Logger.d("Expected 1 day & 1 hour interval.");
        }
      } else {
        Logger.d("Expected 1 or 2 time intervals, but got " + timeRanges.size());
      }
    }

    // Merge time intervals that can be merged and don't mess with overlapping time intervals
    if (compressedTimeIntervals.size() > 0) {
      // This sorts by start day in OpenDay order, then by start time, which puts each interval
      // next to its likely follow-on.
      Collections.sort(compressedTimeIntervals);

      Iterator<TimeInterval> timeIterator = compressedTimeIntervals.iterator();
      TimeInterval firstInterval = timeIterator.next();
      while (timeIterator.hasNext()) {
        TimeInterval secondInterval = timeIterator.next();
        // An interval that ends at midnight absorbs the next day's interval that starts at
        // midnight. The absorbed one is removed through the iterator, which keeps the loop from
        // failing with a ConcurrentModificationException.
        if (firstInterval.mergeWith(secondInterval)) {
          timeIterator.remove();
        } else {
          firstInterval = secondInterval;
        }
      }
      // The week wraps, so the last interval in sort order may continue into the first.
      if (compressedTimeIntervals.get(compressedTimeIntervals.size() - 1)
        .mergeWith(compressedTimeIntervals.get(0))) {
        compressedTimeIntervals.remove(0);
      }
    }

    // Add all compressed results into daily intervals matrix
    for (TimeInterval interval : compressedTimeIntervals) {
      // An interval that crosses midnight is listed under both days, unless it ends exactly at
      // 00:00. For example, 22:00–00:00 Friday is listed only under Friday.
      intervalsByDay.get(interval.startDay).addInterval(interval);
      if (interval.endDay != interval.startDay) {
        Calendar endTime = interval.endTime;
        if (!(endTime.get(Calendar.HOUR_OF_DAY) == 0 && endTime.get(Calendar.MINUTE) == 0)) {
          intervalsByDay.get(interval.endDay).addInterval(interval);
        }
      }
    }
  }

  /**
   * Sets the time for this open hours. Current time is used for showing current status of open hours.
   */
  public void setTime(long timeInMillis) {
    // This changes the shared calendar that getStatus reads.
    calendar.setTimeInMillis(timeInMillis);
  }

  /*
   * Returns an object describing whether the place is currently open or closed.
   */
  public OpenHoursStatus getStatus() {
    // Determine basic flags
    if (isPermanentlyClosed) {
      return new OpenHoursStatus(ValueUtils.PERMANENTLY_CLOSED, null, null);
    }
    if (isTemporarilyClosed) {
      return new OpenHoursStatus(ValueUtils.TEMPORARILY_CLOSED, null, null);
    }
    if (!hasHours()) {
      return null;
    }

    // Look for the first interval containing the current time
    DayIntervals dayIntervals = getIntervalsFor(calendar.get(Calendar.DAY_OF_WEEK));
    if (dayIntervals == null) {
      return null;
    }
    // The whole day is closed
    if (dayIntervals.isClosed()) {
      return new OpenHoursStatus(ValueUtils.CLOSED_TODAY, null, null);
    }

    boolean isAllDay = false;
    for (TimeInterval interval : dayIntervals.intervals) {
      // A midnight-to-midnight interval anywhere in the day takes priority over the time-of-day
      // checks.
      if (interval.isMidnightToMidnight()) {
        isAllDay = true;
        break;
      }
    }
    // Opened all day today
    if (isAllDay) {
      return new OpenHoursStatus(ValueUtils.OPEN_ALL_DAY, null, null);
    }
    TimeInterval foundCurrent = null;
    for (TimeInterval interval : dayIntervals.intervals) {
      if (interval.isOpenAt(calendar)) {
        foundCurrent = interval;
        break;
      }
    }

    // Look for next time interval
    TimeInterval foundNext = null;
    for (TimeInterval interval : dayIntervals.intervals) {
      boolean endsBefore;
      OpenDay currentDay = OpenDay.fromCalendarDay(calendar.get(Calendar.DAY_OF_WEEK));

      // Only intervals that start today can be "next". One carried over from yesterday (where
      // endDay is today) fails the startDay test.
      if (currentDay == interval.startDay || currentDay == interval.endDay) {
        // This returns the static scratch calendar, which is overwritten by the next calendarAt
        // call, including the one inside isOpenAt.
        Calendar time = interval.calendarAt(calendar, false);
        // Checks if this interval starts after the current time
        endsBefore = interval.startDay.equals(currentDay) && interval.startTime.compareTo(time) > 0;
      } else {
        Logger.d(String.format(
          "Called endsBeforeCalendar for an inappropriate day (%s). The start day of this interval is %s "
            + "and the end day is %s", currentDay, interval.startDay, interval.endDay
        ));
        endsBefore = false;
      }
      if (endsBefore && (foundNext == null || DayIntervals.compareByStart(interval, foundNext) < 0)) {
        foundNext = interval;
      }
    }

    // Not in any interval

    if (foundCurrent == null) {
      // Closed for the rest of the day
      if (foundNext == null) {
        // Find the last interval of the day
        TimeInterval lastInterval = null;
        for (TimeInterval interval : dayIntervals.intervals) {
          if (lastInterval == null || DayIntervals.compareByStart(interval, lastInterval) > 0) {
            lastInterval = interval;
          }
        }
        // When closed for the rest of the day, the last interval of the day is passed as the
        // current interval, and the formatter takes its end time from it.
        return new OpenHoursStatus(ValueUtils.CLOSED_FOR_REST_OF_DAY, lastInterval, null);
      } else {
        // Check if the next interval is the first one of the day
        TimeInterval firstInterval = null;
        for (TimeInterval interval : dayIntervals.intervals) {
          if (firstInterval == null || DayIntervals.compareByStart(interval, firstInterval) < 0) {
            firstInterval = interval;
          }
        }

        // If the next interval is the earliest one of the day, the place has not opened yet today,
        // so the status is OPENS_LATER rather than REOPENS_LATER.
        if (foundNext.equals(firstInterval)) {
          return new OpenHoursStatus(ValueUtils.OPENS_LATER, null, foundNext);
        }
        return new OpenHoursStatus(ValueUtils.REOPENS_LATER, null, foundNext);
      }
    }

    // In an interval. Calculate minutes until close.
    int minutesToClose;
    if (!foundCurrent.isOpenAt(calendar)) {
      // A value of -1 falls under the 60-minute threshold below, so it reports closing soon.
      minutesToClose = -1;
    } else {
      // Both calendars sit on the same fixed date. For example, an end of 02:00 with a current
      // time of 23:30 gives -1290, and adding 1440 makes it 150 minutes.
      minutesToClose = (int) (foundCurrent.endTime.getTimeInMillis() - foundCurrent.calendarAt(calendar, false)
        .getTimeInMillis())
        / 60000;
      if (minutesToClose < 0) {
        // The interval closes after midnight.
        minutesToClose += 1440;
      }
    }
    // The threshold is inclusive, so exactly 60 minutes left already counts as closing soon.
    if (minutesToClose <= 60) {
      return foundNext == null
        ? new OpenHoursStatus(ValueUtils.CLOSING_SOON, foundCurrent, null)
        : new OpenHoursStatus(ValueUtils.CLOSING_SOON_REOPENS_LATER, foundCurrent, foundNext);
    }
    // Open for more than an hour
    return foundNext == null
      ? new OpenHoursStatus(ValueUtils.OPEN, foundCurrent, null)
      : new OpenHoursStatus(ValueUtils.OPEN_REOPENS_LATER, foundCurrent, foundNext);
  }

  /**
   * @return true if there is no status or the place is currently open
   */
  public boolean isOpenOrUnknown() {
    OpenHoursStatus openHoursStatus = getStatus();
    if (openHoursStatus == null) {
      // Missing data counts as open.
      return true;
    }
    return openHoursStatus.statusCode == ValueUtils.OPEN_ALL_DAY || openHoursStatus
      .statusCode == ValueUtils.OPEN || openHoursStatus.statusCode == ValueUtils.OPEN_REOPENS_LATER || openHoursStatus
      .statusCode == ValueUtils.CLOSING_SOON || openHoursStatus.statusCode == ValueUtils.CLOSING_SOON_REOPENS_LATER;
  }

  /**
   * @return true if open hours data is available
   */
  public boolean hasHours() {
    return intervalsByDay != null;
  }

  /**
   * Returns open hours for the given day.
   */
  public DayIntervals getIntervalsFor(int calendarDay) {
    OpenDay day = OpenDay.fromCalendarDay(calendarDay);
    // This throws when no hours exist, so callers check hasHours() first.
    Preconditions.checkNotNull(intervalsByDay);
    return intervalsByDay.get(day);
  }

  /**
   * Returns a list of high-level descriptions of open times.
   */
  public List getDescriptions(final Context ctx, final Locale locale) {
    if (!hasHours()) {
      return new ArrayList<>();
    }
    // Descriptions cover only the calendar's current day.
    return getIntervalsFor(calendar.get(Calendar.DAY_OF_WEEK)).getDescriptions(ctx, locale);
  }

  @Override
  public String toString() {
    if (intervalsByDay != null) {
      return intervalsByDay.toString();
    }
    return "(No open hours data)";
  }
}
