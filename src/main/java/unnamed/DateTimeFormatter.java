package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.DateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** Methods for formatting dates, times and durations. */
public final class DateTimeFormatter {
  public static final TimeZone UTC_ZONE = TimeZone.getTimeZone("UTC");
  /** Formats hours and minutes from a duration in milliseconds (e.g. "1:05"). */
  public static String formatDuration(long millis) {
    // Exactly zero shows "-" rather than "0:00"; negative values are still formatted.
    if (millis == 0) {
      return "-";
    }

    long hours = TimeUnit.MILLISECONDS.toHours(millis);
    // Minutes are what remains after whole hours, and seconds are dropped, e.g. 3,900,000 ms gives
    // 1 hour and 5 minutes.
    long minutes = TimeUnit.MILLISECONDS.toMinutes(millis - TimeUnit.HOURS.toMillis(hours));
    // Locale.US keeps ASCII digits whatever the device locale is.
    return String.format(Locale.US, "%d:%02d", hours, minutes);
  }


  /** Formats a time in milliseconds in the given time zone using the context's time format. */
  public static String formatTime(Context context, long millis, TimeZone timeZone) {
    DateFormat dateFormat = android.text.format.DateFormat.getTimeFormat(context);
    dateFormat.setTimeZone(timeZone);
    Date date = new Date(millis);
    return dateFormat.format(date);
  }

  /** Formats a time in milliseconds using the context's time format and in UTC. */
  public static String formatTimeInUtc(Context context, long millis) {
    return formatTime(context, millis, UTC_ZONE);
  }

  /** Formats a date in UTC with abbreviated names, including the weekday. */
  public static String formatDate(Context context, Locale locale, long millis) {
    return formatDateWithFlags(context, locale, millis, false, false);
  }

  public static String formatDateWithFlags(
      Context context, Locale locale, long millis, boolean omitWeekday, boolean omitYear) {
    int flags = !omitWeekday
        ? DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY
        : DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_DATE;
    if (omitYear) {
      flags |= DateUtils.FORMAT_NO_YEAR;
    }
    StringBuffer sb = new StringBuffer("");
    Formatter formatter = new Formatter(sb, locale);
    // Start and end are the same instant, so a single date is shown, always in the UTC zone.
    DateUtils.formatDateRange(context, formatter, millis, millis, flags, "UTC");
    return sb.toString();
  }

  /** Formats two times in milliseconds, each in its own time zone, as a range. */
  public static String formatTimeRange(Context context, long startMillis, TimeZone startTimeZone,
      long endMillis, TimeZone endTimeZone) {
    // The separator is an en dash. Start and end may each use a different time zone.
    return String.format("%s \u2013 %s", (Object[]) new String[] {
        formatTime(context, startMillis, startTimeZone),
        formatTime(context, endMillis, endTimeZone)});
  }

  /** Formats two dates as an interval in UTC. */
  public static String formatDateRange(Context context, Locale locale, long startMillis,
      long endMillis) {
    // Only the date is shown, without weekday or time.
    int flags = DateUtils.FORMAT_SHOW_DATE;
    // An end exactly at midnight is moved forward by a second so that its day is included.
    if (endMillis % TimeUnit.DAYS.toMillis(1) == 0) {
      // For example, an end of 172,800,000 ms becomes 172,801,000 ms.
      endMillis += TimeUnit.SECONDS.toMillis(1);
    }
    StringBuffer sb = new StringBuffer("");
    Formatter formatter = new Formatter(sb, locale);
    DateUtils.formatDateRange(context, formatter, startMillis, endMillis, flags, "UTC");
    return sb.toString();
  }

  /** Returns a user-readable label for the given type code, or null for an unknown code. */
  public static String formatTypeLabel(Context context, int type) {
    int resId;
    // Valid codes are -1 through 6; any other code returns null.
    switch (type) {
      case 0:
        resId = StringIds.typeCodeLabel0;
        break;
      case 1:
        resId = StringIds.typeCodeLabel1;
        break;
      case 2:
        resId = StringIds.typeCodeLabel2;
        break;
      case 3:
        resId = StringIds.typeCodeLabel3;
        break;
      case 4:
        resId = StringIds.typeCodeLabel4;
        break;
      case 5:
        resId = StringIds.typeCodeLabel5;
        break;
      case 6:
        resId = StringIds.typeCodeLabel6;
        break;
      case -1:
        resId = StringIds.typeCodeLabelMinus1;
        break;
      default:
        resId = 0;
    }
    // resId 0 marks an unknown code, so 0 is never passed to getString.
    if (resId != 0) {
      return context.getString(resId);
    }
    return null;
  }
}
