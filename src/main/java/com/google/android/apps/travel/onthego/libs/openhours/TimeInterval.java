package com.google.android.apps.travel.onthego.libs.openhours;

import android.content.Context;

import com.google.android.apps.travel.onthego.libs.openhours.PlaceOpenHours.DayOfWeek;
import com.google.android.apps.travel.onthego.libs.utils.DateTimeFormatUtils;
import com.google.travel.onthego.proto.nano.CompactTimeSchedule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * One opening interval of a week: it starts on startDay at startTime and ends on endDay at
 * endTime. The times hold the time of day only, all on one reference date, so an interval that
 * ends after midnight has an endTime earlier than its startTime and an endDay one day later.
 *
 * <p>The schedule protos give intervals as half-open ranges: days from begin up to but not
 * including end (begin equal to end is the whole week), hours from begin up to end (an end at or
 * before begin runs past midnight).
 */
public final class TimeInterval implements Serializable, Comparable<TimeInterval> {
  private static final int MINUTES_PER_DAY = 24 * 60;

  public final DayOfWeek startDay;
  public DayOfWeek endDay;
  public final Calendar startTime;
  public Calendar endTime;
  public final TimeZone timeZone;

  private TimeInterval(DayOfWeek startDay, int startMinute, DayOfWeek endDay, int endMinute,
      TimeZone timeZone) {
    this.timeZone = timeZone;
    this.startDay = startDay;
    this.endDay = endDay;
    this.startTime = timeOfDay(startMinute / 60, startMinute % 60, timeZone);
    this.endTime = timeOfDay(endMinute / 60, endMinute % 60, timeZone);
  }

  /** A calendar on the reference date (1 January 1970 in the zone) at the given time. */
  private static Calendar timeOfDay(int hour, int minute, TimeZone timeZone) {
    Calendar calendar = Calendar.getInstance(timeZone);
    calendar.clear();
    calendar.set(1970, Calendar.JANUARY, 1, hour, minute, 0);
    return calendar;
  }

  private static int minuteOfDay(Calendar calendar) {
    return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
  }

  /** The days of a day interval, from begin up to but not including end. */
  private static List<DayOfWeek> days(CompactTimeSchedule.TimeIntervalProto dayInterval) {
    List<DayOfWeek> days = new ArrayList<>();
    DayOfWeek end = DayOfWeek.fromTimeEndpointValue(dayInterval.end.day);
    DayOfWeek day = DayOfWeek.fromTimeEndpointValue(dayInterval.begin.day);
    do {
      days.add(day);
      day = day.next();
    } while (day != end);
    return days;
  }

  private static int beginMinute(CompactTimeSchedule.TimeIntervalProto hourInterval) {
    return hourInterval.begin.hour * 60 + Math.max(hourInterval.begin.minute, 0);
  }

  private static int endMinute(CompactTimeSchedule.TimeIntervalProto hourInterval) {
    return hourInterval.end.hour * 60 + Math.max(hourInterval.end.minute, 0);
  }

  /** An interval of the given hours on day; it ends on the next day when it runs past midnight. */
  private static TimeInterval onDay(DayOfWeek day, int begin, int end, TimeZone timeZone) {
    boolean pastMidnight = end <= begin || end >= MINUTES_PER_DAY;
    return new TimeInterval(day, begin, pastMidnight ? day.next() : day, end % MINUTES_PER_DAY,
        timeZone);
  }

  /** Each day of the day interval, from midnight to midnight. */
  public static List<TimeInterval> createIntervalsForAllHours(
      CompactTimeSchedule.TimeIntervalProto dayInterval, TimeZone timeZone) {
    List<TimeInterval> intervals = new ArrayList<>();
    for (DayOfWeek day : days(dayInterval)) {
      intervals.add(onDay(day, 0, MINUTES_PER_DAY, timeZone));
    }
    return intervals;
  }

  /** The hours of the hour interval on every day of the week. */
  public static List<TimeInterval> createIntervalsForAllDays(
      CompactTimeSchedule.TimeIntervalProto hourInterval, TimeZone timeZone) {
    List<TimeInterval> intervals = new ArrayList<>();
    for (DayOfWeek day : DayOfWeek.values()) {
      intervals.add(onDay(day, beginMinute(hourInterval), endMinute(hourInterval), timeZone));
    }
    return intervals;
  }

  /** The hours of the hour interval on each day of the day interval. */
  public static List<TimeInterval> createIntervals(CompactTimeSchedule.TimeIntervalProto dayInterval,
      CompactTimeSchedule.TimeIntervalProto hourInterval, TimeZone timeZone) {
    List<TimeInterval> intervals = new ArrayList<>();
    for (DayOfWeek day : days(dayInterval)) {
      intervals.add(onDay(day, beginMinute(hourInterval), endMinute(hourInterval), timeZone));
    }
    return intervals;
  }

  /** @return the time of day of the calendar, on the reference date, one day later if nextDay. */
  public Calendar getTimeWithoutDate(Calendar calendar, boolean nextDay) {
    Calendar local = Calendar.getInstance(timeZone);
    local.setTimeInMillis(calendar.getTimeInMillis());
    Calendar time = timeOfDay(local.get(Calendar.HOUR_OF_DAY), local.get(Calendar.MINUTE),
        timeZone);
    time.set(Calendar.SECOND, local.get(Calendar.SECOND));
    if (nextDay) {
      time.add(Calendar.DAY_OF_MONTH, 1);
    }
    return time;
  }

  /** @return whether the interval covers one whole day, midnight to midnight. */
  public boolean isFullDay() {
    return endDay == startDay.next() && minuteOfDay(startTime) == 0 && minuteOfDay(endTime) == 0;
  }

  /** @return whether the interval is open at the time of the calendar. */
  public boolean containsCalendar(Calendar calendar) {
    Calendar local = Calendar.getInstance(timeZone);
    local.setTimeInMillis(calendar.getTimeInMillis());
    DayOfWeek today = DayOfWeek.fromCalendarDay(local.get(Calendar.DAY_OF_WEEK));
    Calendar now = getTimeWithoutDate(calendar, false);
    if (startDay == endDay) {
      return today == startDay && startTime.compareTo(now) <= 0 && now.compareTo(endTime) < 0;
    }
    return (today == startDay && startTime.compareTo(now) <= 0)
        || (today == endDay && now.compareTo(endTime) < 0);
  }

  /**
   * Extends this interval to the end of next when next starts where this one ends and the two
   * together last at most a day.
   *
   * @return whether next was merged into this interval
   */
  public boolean mergeInterval(TimeInterval next) {
    if (endDay != next.startDay || minuteOfDay(endTime) != minuteOfDay(next.startTime)) {
      return false;
    }
    int length = length(startDay, minuteOfDay(startTime), next.endDay, minuteOfDay(next.endTime));
    if (length > MINUTES_PER_DAY) {
      return false;
    }
    endDay = next.endDay;
    endTime = next.endTime;
    return true;
  }

  /** Minutes from the start to the end, going forward through the week. */
  private static int length(DayOfWeek startDay, int startMinute, DayOfWeek endDay, int endMinute) {
    int days = (endDay.calendarIndex - startDay.calendarIndex + 7) % 7;
    int length = days * MINUTES_PER_DAY + endMinute - startMinute;
    return length <= 0 ? length + 7 * MINUTES_PER_DAY : length;
  }

  public CharSequence getFormattedStartTime(Context context) {
    return DateTimeFormatUtils.formatTime(context.getResources().getConfiguration().locale,
        startTime.getTimeInMillis(), timeZone);
  }

  /** Orders by start day, Sunday first, then by start time. */
  @Override
  public int compareTo(TimeInterval that) {
    if (startDay != that.startDay) {
      return startDay.calendarIndex - that.startDay.calendarIndex;
    }
    return startTime.compareTo(that.startTime);
  }

  @Override
  public String toString() {
    return String.format("%s %02d:%02d - %s %02d:%02d", startDay,
        startTime.get(Calendar.HOUR_OF_DAY), startTime.get(Calendar.MINUTE), endDay,
        endTime.get(Calendar.HOUR_OF_DAY), endTime.get(Calendar.MINUTE));
  }
}
