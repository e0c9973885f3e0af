package com.google.android.apps.travel.onthego.libs.utils;

import static android.text.format.DateUtils.FORMAT_ABBREV_ALL;
import static android.text.format.DateUtils.FORMAT_NO_YEAR;
import static android.text.format.DateUtils.FORMAT_SHOW_DATE;
import static android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY;
import static java.util.concurrent.TimeUnit.DAYS;
import static java.util.concurrent.TimeUnit.HOURS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.DateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Provides common utility functions used to format time/date to string time representation.
 */
public final class DateTimeFormatUtils {
  /**
   * Duration is in milliseconds, and zero gives "-". Hours are not wrapped at 24: 90,061,000 ms
   * (25 h 1 min 1 s) gives "25:01", and the seconds are dropped.
   */
  public static String formatDuration(long duration) {
    long hours;
    long minutes;
    String durationText;
    if (duration == 0) {
      durationText = "-";
    } else {
      hours = MILLISECONDS.toHours(duration);
      // Whole hours are removed first, so minutes is only the remainder.
      minutes = MILLISECONDS.toMinutes(duration - HOURS.toMillis(hours));
      durationText = String.format("%d:%02d", hours, minutes);
    }
    return durationText;
  }


  private static final TimeZone TIME_ZONE_UTC = TimeZone.getTimeZone("UTC");

  /** Formats a time stored in millis to a string. */
  public static String formatTime(Locale locale, long millis, TimeZone timeZone) {
    // A new DateFormat on each call, because setTimeZone changes the instance and DateFormat is
    // not thread-safe.
    DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
    format.setTimeZone(timeZone);
    return format.format(new Date(millis));
  }

  /** Formats a time stored in millis to a string using UTC time zone. */
  public static String formatTimeAsUTC(Locale locale, long millis) {
    DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
    format.setTimeZone(TIME_ZONE_UTC);
    return format.format(new Date(millis));
  }

  /** Formats a date stored in millis using the configured locale and UTC time zone. */
  public static String formatDateAsUTC(Context context, long millis) {
    return formatDateAsUTC(context, millis, false /* noYear */);
  }

  /**
   * Formats a date stored in millis using the configured locale and UTC time zone.
   *
   * <p>The date is abbreviated and includes the day of week; the year is omitted if
   * {@code noYear} is set.
   */
  public static String formatDateAsUTC(Context context, long millis, boolean noYear) {
    int flags = FORMAT_ABBREV_ALL | FORMAT_SHOW_DATE | FORMAT_SHOW_WEEKDAY;
    if (noYear) {
      flags |= FORMAT_NO_YEAR;
    }
    Locale locale = context.getResources().getConfiguration().locale;
    // The Formatter writes into this buffer, and its contents are the result.
    StringBuffer buffer = new StringBuffer("");
    // Equal start and end format a single date. "UTC" is used instead of the device time zone.
    DateUtils.formatDateRange(context, new Formatter(buffer, locale), millis, millis, flags, "UTC");

    return buffer.toString();
  }

  /**
   * Formats a range of two timestamps.
   *
   * <p>Each end is formatted according to the provided locale and time zone.
   *
   * @return A formatted string in the form "{@code from} – {@code to}".
   */
  public static String formatRangeSimple(Locale locale, long from, TimeZone fromTimeZone,
      long to, TimeZone toTimeZone) {
    return String.format("%s " + "\u2013" + " %s", formatTime(locale, from, fromTimeZone),
        formatTime(locale, to, toTimeZone));
  }

  /**
   * Formats a date range using UTC time zone. Shows only day of the month and month name
   * unless dateFrom and dateTo are not in the current year in which case it also shows year.
   *
   */
  public static String formatDateRangeAsUTC(Context context, long dateFrom, long dateTo) {
    Locale locale = context.getResources().getConfiguration().locale;
    StringBuffer buffer = new StringBuffer("");
    long adjustedDateTo = dateTo;
    // True only for timestamps exactly at UTC midnight. A range from day 1 to day 3 at midnight
    // would otherwise show as day 1 to day 2. End times within a day are passed unchanged.
    if (dateTo % DAYS.toMillis(1) == 0) {
      // If the date contains only a date (i.e. represents a full day), add one second to its
      // value to make it show that day also if formatting ranges (otherwise it omits it).
      adjustedDateTo += SECONDS.toMillis(1);
    }
    DateUtils.formatDateRange(context, new Formatter(buffer, locale), dateFrom,
        adjustedDateTo,
        FORMAT_SHOW_DATE, "UTC");
    return buffer.toString();
  }
}
