/*
 * Calendar-based time helpers that mostly treat UTC millis as a wall clock: local dates and times
 * are re-encoded as if in UTC so they compare and store without zones. Fields use Calendar
 * numbering, with 0-based months. The two ThreadLocal formats give each thread its own
 * SimpleDateFormat.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class TimeUtils {
    public static final ThreadLocal DATE_FORMAT;
    public static final ThreadLocal DATE_TIME_FORMAT;
    public static final long MILLIS_PER_DAY;
    public static final TimeZone UTC;

    private TimeUtils() {
        super();
    }

    public static Calendar addMinutes(Calendar cal, int minutes) {
        // The Calendar is cloned so the caller's copy is unchanged; field 12 is Calendar.MINUTE.
        cal = ((Calendar)cal.clone());
        cal.add(12, minutes);
        return cal;
    }

    public static int countDaysBetween(long startDate, long endDate) {
        // Both ends are cut to UTC midnight first, so 23:00 on one day to 01:00 on the next counts
        // as 1.
        return TimeUtils.daysBetween(TimeUtils.startOfDay(startDate), TimeUtils.startOfDay(endDate));
    }

    public static int daysBetween(long startDate, long endDate) {
        // Rounds up to whole days: exactly one day apart gives 1 + 0 = 1, and one day plus 1 ms
        // gives 1 + 1 = 2. An end at or before the start gives 0.
        return endDate <= startDate ? 0 : 1 + ((int)((endDate - startDate - 1) / MILLIS_PER_DAY));
    }

    /**
     * Returns the local date of startDate minus the local date of endDate, in days. For example,
     * endDate on local day 3 and startDate on local day 5 give 2. Both dates are rebuilt at UTC
     * midnight, so daylight-saving shifts leave no partial day.
     */
    public static long daysBetweenZones(long endDate, TimeZone endTimeZone, long startDate, TimeZone startTimeZone) {
        Calendar offset = TimeUtils.getCalendarInZone(endDate, endTimeZone);
        Calendar startOffset = TimeUtils.getCalendarInZone(startDate, startTimeZone);
        Calendar start = TimeUtils.buildCalendar(TimeUtils.UTC, offset.get(1), offset.get(2), offset.get(5), 0, 0, 0);
        Calendar end = TimeUtils.buildCalendar(TimeUtils.UTC, startOffset.get(1), startOffset.get(2), startOffset.get(5), 0, 0, 0);
        return (end.getTimeInMillis() - start.getTimeInMillis()) / TimeUnit.DAYS.toMillis(1);
    }

    public static Calendar getCalendar(long millis) {
        Calendar calendar = Calendar.getInstance(TimeUtils.UTC);
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public static Calendar getCalendarInZone(long millis, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /**
     * An unknown id gives GMT, as TimeZone.getTimeZone does for ids it can't parse.
     */
    public static Calendar getCalendarInZoneId(String timeZoneId, long utcMillis) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId));
        calendar.setTimeInMillis(utcMillis);
        return calendar;
    }

    public static long startOfDay(long millis) {
        // toDays truncates toward zero, so this gives UTC midnight from 1970 on; an earlier
        // instant moves to the later midnight.
        return TimeUnit.DAYS.toMillis(TimeUnit.MILLISECONDS.toDays(millis));
    }

    /**
     * Returns the first instant after start whose UTC time of day matches time's. With start at
     * day 10 15:00 and time at 09:00, the candidate day 10 09:00 is not after start, so the result
     * is day 11 09:00.
     */
    public static long startOfDayAfter(long start, long time) {
        long startOfDay = TimeUtils.startOfDay(start);
        long days = TimeUnit.MILLISECONDS.toDays(time);
        long startOfTimeDay = TimeUnit.DAYS.toMillis(days);
        long nextDayCandidate = startOfDay + (time - startOfTimeDay);
        if(start >= nextDayCandidate) {
            nextDayCandidate += TimeUnit.DAYS.toMillis(1);
        }

        return nextDayCandidate;
    }

    public static long toUtcMillis(int year, int month, int day, int hour, int minute, int second) {
        return TimeUtils.toMillisInZone(TimeUtils.UTC, year, month, day, hour, minute, second);
    }

    /**
     * Keeps referenceMillis's UTC date, sets hour and minute, and sets seconds and milliseconds to
     * 0.
     */
    public static long withTime(long referenceMillis, int targetHour, int targetMinute, int targetSecond, int targetMillisecond) {
        Calendar calendar = TimeUtils.getCalendar(referenceMillis);
        calendar.set(11, targetHour);
        calendar.set(12, targetMinute);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    public static long withTimeOf(long datePart, long source) {
        Calendar cal = TimeUtils.getCalendar(datePart);
        Calendar timeCal = TimeUtils.getCalendar(source);
        cal.set(11, timeCal.get(11));
        cal.set(12, timeCal.get(12));
        cal.set(13, timeCal.get(13));
        cal.set(14, timeCal.get(14));
        return cal.getTimeInMillis();
    }

    private static Calendar buildCalendar(TimeZone tz, int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance(tz);
        // clear() drops the current time's milliseconds, which set() would otherwise leave in
        // place.
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    /**
     * Keeps the wall clock but changes the zone: 12:00 UTC with tz at GMT+2 gives the instant
     * 10:00 UTC.
     */
    public static long convertToZone(long millis, TimeZone tz) {
        Calendar cal = TimeUtils.getCalendarInZone(millis, TimeUtils.UTC);
        Calendar result = Calendar.getInstance(tz);
        result.set(1, cal.get(1));
        result.set(2, cal.get(2));
        result.set(5, cal.get(5));
        result.set(11, cal.get(11));
        result.set(12, cal.get(12));
        result.set(13, cal.get(13));
        result.set(14, cal.get(14));
        return result.getTimeInMillis();
    }
    private static long toMillisInZone(TimeZone tz, int year, int month, int day, int hour, int minute, int second) {
        Calendar cal = TimeUtils.buildCalendar(tz, year, month, day, hour, minute, second);

        return cal.getTimeInMillis();
    }

    public static long toMillis(TimeZone tz, DateTime dateTime) {
        return TimeUtils.toMillisInZone(tz, dateTime.getYear(), dateTime.getMonth(), dateTime.getDay(), dateTime.getHour(), dateTime.getMinute(), dateTime.getSecond());
    }

    /**
     * Reads the wall clock in the time's own zone and re-encodes it as UTC, dropping milliseconds:
     * 12:00 UTC in GMT+2 returns 14:00 UTC. A null time logs a warning and gives 0.
     */
    public static long toMillis(Detail time) {
        if(time == null) {
            Logger.w("Trying to convert null Time object");
            return 0;
        }

        TimeZone timeZone = TimeZone.getTimeZone(TimeUtils.getTimeZoneId(time));
        Calendar cal = TimeUtils.getCalendarInZone(time.getMillis(), timeZone);

        return TimeUtils.toUtcMillis(cal.get(1), cal.get(2), cal.get(5), cal.get(11), cal.get(12), cal.get(13));
    }

    public static String getTimeZoneId(Detail time) {
        if(time == null) {
            Logger.w("Trying to get timezone of null Time object");
            return "";
        }
        else if(!TextUtils.isEmpty(time.getTimeZoneId())) {
            return time.getTimeZoneId();
        }

        return TimeUtils.formatGmtOffset(time.getUtcOffsetMinutes());
    }

    /**
     * For example, -330 gives hours 5, minutes 30 and "GMT-5:30", and 0 gives "GMT+0:00";
     * Locale.US keeps the digits ASCII.
     */
    public static String formatGmtOffset(int offset) {
        int hours = Math.abs(offset) / 60;
        int minutes = Math.abs(offset) % 60;
        char sign = offset < 0 ? '-' : '+';

        return String.format(Locale.US, "GMT%s%d:%02d", new Object[]{
                Character.valueOf(sign),
                Integer.valueOf(hours),
                Integer.valueOf(minutes)});
    }

    /**
     * The month stays 0-based and milliseconds are dropped.
     */
    public static DateTime toDateTime(long millis) {
        Calendar cal = TimeUtils.getCalendar(millis);

        return (DateTime)DateTime.newBuilder()
                .setYear(cal.get(1))
                .setMonth(cal.get(2))
                .setDay(cal.get(5))
                .setHour(cal.get(11))
                .setMinute(cal.get(12))
                .setSecond(cal.get(13))
                .build();
    }

    /**
     * Two nulls match and one null doesn't; otherwise it compares toMillis results, which agree
     * when both values show the same wall clock in their own zones.
     */
    public static boolean isSameInstant(Detail a, Detail b) {
        if(a == null && b == null) {
            return true;
        }
        else if(a == null) {
            return false;
        }
        else if(b == null) {
            return false;
        }

        return TimeUtils.toMillis(a) == TimeUtils.toMillis(b);
    }

    static {
        UTC = TimeZone.getTimeZone("UTC");
        MILLIS_PER_DAY = TimeUnit.DAYS.toMillis(1);
        DATE_TIME_FORMAT = new DateTimeFormatHolder();
        DATE_FORMAT = new DateFormatHolder();
    }
}
