/*
 * Calendar and millisecond helpers for day arithmetic. getNumberOfNightsBetween truncates both
 * timestamps to UTC day starts through getDateOnly, then counts whole days with getDiffInDays.
 */
package com.google.android.apps.travel.onthego.libs.utils;

import static java.util.concurrent.TimeUnit.DAYS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;

import java.util.Calendar;
import java.util.TimeZone;

public final class TimeUtil {

  private static final long MILLIS_IN_A_DAY = DAYS.toMillis(1);


  public static final TimeZone TIMEZONE_UTC = TimeZone.getTimeZone("UTC");

  private TimeUtil() {
  }


  public static Calendar toCalendar(long timestamp, TimeZone timezone) {
    Calendar calendar = Calendar.getInstance(timezone);
    calendar.setTimeInMillis(timestamp);
    return calendar;
  }


  public static Calendar plusMinutes(Calendar calendar, int minutes) {
    Calendar clone = (Calendar) calendar.clone();
    clone.add(Calendar.MINUTE, minutes);
    return clone;
  }


  public static long getDateOnly(long dateTimeMs) {
    // toDays truncates toward zero, so a negative timestamp such as -1 ms maps to 0, the epoch day
    // start.
    return DAYS.toMillis(MILLISECONDS.toDays(dateTimeMs));
  }


  public static int getDiffInDays(long startMs, long endMs) {
    if (endMs <= startMs) {
      return 0;
    }
    // Partial days count as whole days: for a one-day length D, a difference of D gives 1 and a
    // difference of D + 1 gives 2.
    return ((int) ((endMs - startMs - 1) / MILLIS_IN_A_DAY)) + 1;
  }


  public static int getNumberOfNightsBetween(long startDateMs, long endDateMs) {
    long startDateOnly = getDateOnly(startDateMs);
    long endDateOnly = getDateOnly(endDateMs);
    return getDiffInDays(startDateOnly, endDateOnly);
  }
}
