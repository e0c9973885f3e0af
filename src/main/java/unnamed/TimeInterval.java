package unnamed;

import android.content.Context;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Ordering is by start day, then by start time.
 */
public final class TimeInterval implements Serializable, Comparable<TimeInterval> {

  // A scratch calendar used to produce calendars for comparison
  public static final Calendar scratchCalendar = Calendar.getInstance();

  /** The start day. */
  public final OpenDay startDay;

  /** The end day. */
  public OpenDay endDay;

  /** The start time of day. */
  public final Calendar startTime;

  /** The end time of day. */
  public Calendar endTime;

  // The timezone associated with this time interval.
  public final TimeZone timeZone;

  /**
   * Constructor for TimeInterval.
   *
   * @param startDay the start day
   * @param hoursRange the start and end time of the time interval
   * @param timeZone the timezone for the time interval
   */
  private TimeInterval(OpenDay startDay, MeasureRange hoursRange, TimeZone timeZone) {
    this.startDay = startDay;
    this.timeZone = timeZone;
    this.startTime = calendarFromTime(hoursRange.getFirst(), true);
    this.endTime = calendarFromTime(hoursRange.getSecond(), true);
    // An end before the start means the interval crosses midnight. For example, 22:00–02:00 gets
    // the next day as its end day. An equal start and end, such as 00:00–00:00, stays on the same
    // day.
    this.endDay =  endTime.compareTo(startTime) < 0
      ? startDay.next()
      : startDay;
  }

  private Calendar calendarFromTime(Measure ts, boolean newInstance) {
    // A value of -1 is read as 0, and hour 24 becomes 0. Minutes are not wrapped.
    int hour = toNonNegative(ts.getHeight()) % 24;
    int minute = toNonNegative(ts.getWidth());
    // A fresh calendar is always allocated, because the result is stored in a field.
    return buildCalendar(hour, minute, true);
  }

  /**
   * Creates a Calendar with the same time of day as {@code containingCal}, in the
   * time zone associated with this interval.
   */
  Calendar calendarAt(Calendar containingCal, boolean newInstance) {
    // The zones must be equal, or checkArgument rejects the call.
    Preconditions.checkArgument(containingCal.getTimeZone().equals(timeZone),
        "Calendar must have same time zone as this TimeInterval.");
    int hour = containingCal.get(Calendar.HOUR_OF_DAY);
    int minute = containingCal.get(Calendar.MINUTE);
    // This returns the shared static scratch calendar, which the next call overwrites.
    return buildCalendar(hour, minute, false);
  }

  private Calendar buildCalendar(int hour, int minute, boolean allocate) {
    Calendar cal = allocate ? Calendar.getInstance() : scratchCalendar;
    // Clearing and then fixing the year puts every calendar on 1 January 1971, so compareTo
    // measures only the time of day. The day itself is tracked in startDay and endDay.
    cal.clear();
    cal.setTimeZone(timeZone);
    cal.set(Calendar.YEAR, 1971);
    cal.set(Calendar.HOUR_OF_DAY, hour);
    cal.set(Calendar.MINUTE, minute);
    return cal;
  }

  private static int toNonNegative(int value) {
    return value == -1 ? 0 : value;
  }

  /**
   * Creates a list of time intervals spanning several week days, with equal open hours for each
   * day.
   *
   * @param days the day range
   * @param hours the hours range
   * @param tz the time zone
   * @return the list
   */
  public static List<TimeInterval> createSpanningIntervals(MeasureRange days, MeasureRange hours, TimeZone tz) {
    Measure daysFirst = days.getFirst();
    Measure daysSecond = days.getSecond();

    List<OpenDay> openDays = new ArrayList<OpenDay>();
    int daysFirstInt = toNonNegative(daysFirst.getDepth());
    int daysSecondInt = toNonNegative(daysSecond.getDepth());

    // Equal ends give a single day; otherwise the last day is excluded. For example, 5 to 2
    // becomes 5 to 9, which gives days 5, 6, 0 and 1.
    if (daysFirstInt == daysSecondInt) {
      openDays.add(OpenDay.fromPlatformDay(daysFirstInt % 7));
    } else {
      if (daysSecondInt < daysFirstInt) {
        daysSecondInt += 7;
      }
      for (int i = daysFirstInt; i < daysSecondInt; i++) {
        openDays.add(OpenDay.fromPlatformDay(i % 7));
      }
    }

    List<TimeInterval> intervals = new ArrayList<TimeInterval>(openDays.size());
    for (OpenDay day : openDays) {
      intervals.add(new TimeInterval(day, hours, tz));
    }
    return intervals;
  }

  /**
   * Creates a list a time intervals spanning all days of the week, with the given time range for
   * each day.
   *
   * @param hoursRange the time range
   * @param timeZone the time zone
   * @return the list
   */
  public static List<TimeInterval> createDailyIntervals(MeasureRange hoursRange, TimeZone timeZone) {
    OpenDay[] days = OpenDay.values();
    List<TimeInterval> intervals = new ArrayList<TimeInterval>(days.length);

    for (OpenDay day : days) {
      intervals.add(new TimeInterval(day, hoursRange, timeZone));
    }
    return intervals;
  }

  /**
   * Creates a list of time intervals spanning the given {@link WeekDay} range, and also the full
   * time range for each day.
   *
   * @param dayRange the day range
   * @param timeZone the time zone
   * @return the list
   */
  public static List<TimeInterval> createFullDayIntervals(MeasureRange dayRange, TimeZone timeZone) {
    // A 00:00–00:00 range builds same-day intervals that isMidnightToMidnight reports as all day.
    MeasureRange fullDayRange =
        (MeasureRange) MeasureRange.newBuilder().setKind(RangeType.TYPE_RANGE)
          .setFirst(Measure.newBuilder().clearLimit(0).clearWidth(0))
          .setSecond(Measure.newBuilder().clearLimit(0).clearWidth(0)).build();
    return createSpanningIntervals(dayRange, fullDayRange, timeZone);
  }

  /**
   * Compare intervals by their start times. WARNING: This method works correctly only when the
   * intervals are for the same day.
   */
  public int compareStart(TimeInterval that) {
    if (this.startDay == that.startDay) {
      return this.startTime.compareTo(that.startTime);
    }

    return this.startDay.compareTo(that.startDay);
  }

  /*
   * Check if it's a midnight to midnight span.
   */
  public boolean isMidnightToMidnight() {
    return startTime.get(Calendar.HOUR_OF_DAY) == endTime.get(Calendar.HOUR_OF_DAY)
        && startTime.get(Calendar.MINUTE) == endTime.get(Calendar.MINUTE)
        && startTime.get(Calendar.HOUR_OF_DAY) == 0 && startTime.get(Calendar.MINUTE) == 0;
  }

  /**
   * Merges the next interval into this one if this one ends at midnight and the next one starts at
   * midnight of the following day. Returns whether they were merged.
   */
  public boolean mergeWith(TimeInterval next) {
    // For example, Mon 18:00–00:00 followed by Tue 00:00–02:00 becomes Mon 18:00 to Tue 02:00. No
    // merge happens if the next interval ends after 12 o'clock or either interval is all day.
    if (next.startTime.get(Calendar.HOUR_OF_DAY) != 0 ||
            endTime.get(Calendar.HOUR_OF_DAY) != 0 ||
            next.startTime.get(Calendar.MINUTE) != 0 ||
            endTime.get(Calendar.MINUTE) != 0 ||
            !next.startDay.equals(startDay.next()) ||
            next.endTime.get(Calendar.HOUR_OF_DAY) > 12 ||
            isMidnightToMidnight() ||
            next.isMidnightToMidnight()) {
      return false;
    }

    // Only the end moves; startDay and startTime stay as they were.
    endTime = next.endTime;
    endDay = next.endDay;
    return true;
  }

  /**
   * Check if an interval is open at the given time.
   *
   * @param calendar The time in question.
   * @return True if open at the given time.
   */
  public boolean isOpenAt(Calendar calendar) {
    boolean isOpen;
    // Get the current week day.
    OpenDay currentDay = OpenDay.fromCalendarDay(calendar.get(Calendar.DAY_OF_WEEK));
    // Create a calendar set to the same time as the given calendar but in the
    // interval's time zone.
    Calendar week = calendarAt(calendar, false);

    // The start is inclusive and the end exclusive. An interval that crosses midnight is open on
    // its start day from the start onward, and on its end day before the end.
    if (startDay == endDay) {
      isOpen =
          startDay.equals(currentDay) && (isMidnightToMidnight()
              || startTime.compareTo(week) <= 0 && endTime.compareTo(week) > 0);
    } else {
      isOpen =
          startDay.equals(currentDay) && startTime.compareTo(week) <= 0
              || endDay.equals(currentDay) && endTime.compareTo(week) > 0;
    }
    return isOpen;
  }

  @Override
  public String toString() {
    // The formatter uses the default locale.
    DateFormat fmt = DateFormat.getTimeInstance(DateFormat.SHORT);
    fmt.setTimeZone(timeZone);
    return String.format("%s \u2013 %s", fmt.format(startTime.getTime()),
        fmt.format(endTime.getTime()));
  }

  /**
   * Gets the start time of this interval, formatted in its time zone.
   */
  public CharSequence toDisplayString(Context app) {
    return DateTimeFormatter.formatTime(app, startTime.getTimeInMillis(), timeZone);
  }

  @Override
  public int compareTo(TimeInterval that) {
    return this.compareStart(that);
  }
}
