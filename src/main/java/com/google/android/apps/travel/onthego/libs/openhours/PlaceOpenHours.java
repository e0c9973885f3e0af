/*
 * Builds a weekly table of opening intervals from a compact schedule proto and classifies the open
 * state at the moment held by the given calendar. The constructor turns the proto's components
 * into TimeInterval objects and sorts and merges adjacent ones. It then files each interval under
 * its start day, and also under its end day when it crosses midnight without ending at exactly
 * 00:00. getOpenStatusMessage reads the calendar's day of week, looks up that day's intervals and
 * returns an OpenStatus code with the matching current and next intervals. DayOfWeek translates
 * between Calendar's 1-based constants and the Sunday-zero numbering used by interval endpoints.
 */
package com.google.android.apps.travel.onthego.libs.openhours;

import android.content.Context;

import com.google.android.apps.travel.onthego.libs.utils.L;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.travel.onthego.proto.nano.CompactTimeSchedule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

/**
 * This is the representation of Place Open Hours Data. It works on a snapshot of the
 * given calendar, so a new instance is needed whenever that calendar changes.
 */
public final class PlaceOpenHours implements Serializable {

    /**
     * Holds the proto exactly as passed in; it is null only when the constructor received null.
     */
    private final CompactTimeSchedule.TimeScheduleProto timeScheduleProto;

    /**
     * Maps each day to the intervals that start or end on that day.
     */
    private final EnumMap<DayOfWeek, OpenHoursForDay> openHours;

    /* Underlying snapshot of calendar */
    private final Calendar calendar;
    /**
     * Read from the calendar once, at construction, and handed to every TimeInterval built from
     * the proto.
     */
    private final TimeZone timeZone;
    /**
     * These two flags are checked before any hours data, so a closed or relocated place never
     * reports an hours-based status.
     */
    private final boolean isPermanentlyClosed;
    private final boolean isRelocated;

    public PlaceOpenHours(CompactTimeSchedule.TimeScheduleProto openHoursProto, Calendar calendar,
            boolean isPermanentlyClosed, boolean isRelocated) {
        this.isPermanentlyClosed = isPermanentlyClosed;
        this.isRelocated = isRelocated;
        this.calendar = calendar;
        timeZone = calendar.getTimeZone();
        // A null proto and a proto with no components both leave openHours null, which
        // hasOpenHoursData reports as no data.
        if (openHoursProto == null) {
            openHours = null;
            timeScheduleProto = null;
        } else {
            timeScheduleProto = openHoursProto;
            if (openHoursProto.component == null || openHoursProto.component.length == 0) {
                openHours = null;
            } else {
                // Every day gets an entry, even one with no intervals, so a lookup with any valid
                // DayOfWeek returns a non-null OpenHoursForDay.
                openHours = new EnumMap<>(DayOfWeek.class);
                for (DayOfWeek day : DayOfWeek.values()) {
                    openHours.put(day, new OpenHoursForDay(day));
                }
                List<TimeInterval> intervals = getIntervalsFromProto(openHoursProto);
                // Merging before filing keeps abutting pieces from appearing as separate intervals
                // under a day.
                mergeAdjacentIntervals(intervals);
                for (TimeInterval profileHoursInterval : intervals) {
                    openHours.get(profileHoursInterval.startDay).addInterval(profileHoursInterval);

                    /* An interval that spans two days is also listed under its end day,
                    unless it ends exactly at midnight. */
                    boolean notFullDay = !(profileHoursInterval.endTime.get(
                            Calendar.HOUR_OF_DAY) == 0
                            && profileHoursInterval.endTime.get(Calendar.MINUTE) == 0);
                    // For example, Friday 22:00 to Saturday 02:00 is filed under both Friday and
                    // Saturday, while Friday 18:00 to Saturday 00:00 is filed only under Friday,
                    // since it covers no time on Saturday.
                    if (profileHoursInterval.endDay != profileHoursInterval.startDay
                            && notFullDay) {
                        openHours.get(profileHoursInterval.endDay).addInterval(
                                profileHoursInterval);
                    }
                }
            }
        }
    }

    /**
     * @return the open status at the time of the calendar, or null if there is no
     * open hours data for that day.
     */
    public OpenStatusMessage getOpenStatusMessage() {
        // Stays null when there is no hours data, or when the calendar's day maps to no entry.
        OpenStatusMessage statusMessage = null;
        // The order of these checks sets precedence: permanently closed beats relocated, and
        // relocated beats the hours data.
        if (isPermanentlyClosed) {
            statusMessage = new OpenStatusMessage(OpenStatus.PERMANENTLY_CLOSED, null, null);
        } else if (isRelocated) {
            statusMessage = new OpenStatusMessage(OpenStatus.RELOCATED, null, null);
        } else if (hasOpenHoursData()) {
            Calendar cal = calendar;
            // Today's list can include an interval carried over from the previous day, because the
            // constructor also files midnight-crossing intervals under their end day.
            OpenHoursForDay openHoursForDay = getOpenIntervalsForDay(cal.get(Calendar.DAY_OF_WEEK));
            if (openHoursForDay != null) {
                if (openHoursForDay.isClosedToday()) {
                    statusMessage =
                            new OpenStatusMessage(OpenStatus.CLOSED_ALL_DAY, null, null);
                } else {
                    // Check if location is open all day.
                    boolean hasFullDayInterval = false;
                    // The full-day check runs before any time comparison, so a place open all day
                    // reports OPEN_ALL_DAY with neither a current nor a next interval attached.
                    for (TimeInterval intervalForNow : openHoursForDay.intervals) {
                        if (intervalForNow.isFullDay()) {
                            hasFullDayInterval = true;
                            break;
                        }
                    }

                    if (hasFullDayInterval) {
                        statusMessage =
                                new OpenStatusMessage(OpenStatus.OPEN_ALL_DAY, null, null);
                    } else {
                        TimeInterval possibleCurrentTimeInterval = null;
                        for (TimeInterval intervalForNow : openHoursForDay.intervals) {
                            // The first interval that contains the calendar's time becomes the
                            // current one; later matches are ignored.
                            if (intervalForNow.containsCalendar(cal)) {
                                possibleCurrentTimeInterval = intervalForNow;
                                break;
                            }
                        }

                        // The earliest interval that starts later today.
                        TimeInterval nextTimeIntervalToday = null;
                        // startsAfterCalendar accepts only intervals whose start day is today, so
                        // an interval carried over from yesterday can never be chosen as the next
                        // opening.
                        for (TimeInterval intervalForNow : openHoursForDay.intervals) {
                            if (startsAfterCalendar(intervalForNow, cal)
                                    && (nextTimeIntervalToday == null
                                    || OpenHoursForDay
                                    .compareTimeIntervals(intervalForNow, nextTimeIntervalToday)
                                    < 0)) {
                                nextTimeIntervalToday = intervalForNow;
                            }
                        }

                        // Not inside any interval right now: the choice depends on whether there
                        // is a later opening today.
                        if (possibleCurrentTimeInterval == null) {
                            if (nextTimeIntervalToday == null) {
                                // No later opening today: the day's last interval goes in the
                                // current slot, and there is no next interval.
                                statusMessage = new OpenStatusMessage(OpenStatus.CLOSED_FOR_DAY,
                                        openHoursForDay.getLastInterval(), null);
                            } else {
                                // Finds the day's earliest interval by the same ordering used for
                                // the next one. If the next opening is also the first of the day,
                                // the place has not opened yet today; otherwise it opened earlier
                                // and will reopen.
                                TimeInterval firstTimeIntervalToday = null;

                                for (TimeInterval intervalForNow : openHoursForDay.intervals) {
                                    if ((firstTimeIntervalToday == null
                                            || OpenHoursForDay
                                            .compareTimeIntervals(intervalForNow,
                                                    firstTimeIntervalToday) < 0)) {
                                        firstTimeIntervalToday = intervalForNow;
                                    }
                                }

                                if (nextTimeIntervalToday.equals(firstTimeIntervalToday)) {
                                    statusMessage = new OpenStatusMessage(
                                            OpenStatus.CLOSED_NOW_NOT_OPENED_EARLIER_WILL_REOPEN,
                                            null, nextTimeIntervalToday);
                                } else {
                                    statusMessage = new OpenStatusMessage(
                                            OpenStatus.CLOSED_NOW_OPENED_EARLIER_WILL_REOPEN,
                                            null, nextTimeIntervalToday);
                                }
                            }
                        } else {
                            int minsRemaining;
                            if (!possibleCurrentTimeInterval
                                    .containsCalendar(cal)) {
                                minsRemaining = -1;
                            } else {
                                // Compares only times of day: now is rebuilt by the interval,
                                // without its date, so it can be subtracted from endTime. The
                                // millisecond difference is then divided by 60000 to get whole
                                // minutes.
                                Calendar now = possibleCurrentTimeInterval
                                        .getTimeWithoutDate(cal, false);

                                // Milliseconds to minutes.
                                minsRemaining =
                                        (int) (possibleCurrentTimeInterval.endTime
                                                .getTimeInMillis() - now.getTimeInMillis())
                                                / 60000;

                                // A negative result means the end time of day falls past midnight.
                                // For example, with an end of 01:00 and a time of 23:00 the
                                // difference is -120, and adding 1440 gives 120 minutes.
                                if (minsRemaining < 0) {
                                    // Minutes in a day.
                                    minsRemaining += 1440;
                                }

                            }
                            // The bound is inclusive: exactly 60 minutes left already counts as
                            // closing soon.
                            if (minsRemaining <= 60) {
                                if (nextTimeIntervalToday != null) {
                                    statusMessage = new OpenStatusMessage(OpenStatus.CLOSING_SOON_WILL_REOPEN,
                                            possibleCurrentTimeInterval, nextTimeIntervalToday);
                                } else {
                                    statusMessage = new OpenStatusMessage(
                                            OpenStatus.CLOSING_SOON_LAST_INTERVAL,
                                            possibleCurrentTimeInterval, null);
                                }
                            } else {
                                if (nextTimeIntervalToday != null) {
                                    statusMessage = new OpenStatusMessage(
                                            OpenStatus.OPEN_NOW_WILL_REOPEN,
                                            possibleCurrentTimeInterval, nextTimeIntervalToday);
                                } else {
                                    statusMessage = new OpenStatusMessage(
                                            OpenStatus.OPEN_NOW_LAST_INTERVAL,
                                            possibleCurrentTimeInterval,
                                            null);
                                }
                            }
                        }
                    }
                }
            }
        }
        return statusMessage;
    }

    /**
     * Returns whether the interval starts on the calendar's day, later than the calendar's time.
     */
    private static boolean startsAfterCalendar(TimeInterval interval, Calendar cal) {
        // An interval that belongs to neither today nor is filed under today is logged and
        // rejected, rather than compared against a time on an unrelated day.
        DayOfWeek today = DayOfWeek.fromCalendarDay(cal.get(Calendar.DAY_OF_WEEK));
        if (today != interval.startDay && today != interval.endDay) {
            L.e(String.format("Called endsBeforeCalendar for an inappropriate day (%s). The start day of this interval is %s and the end day is %s",
                    today, interval.startDay, interval.endDay));
            return false;
        }
        Calendar now = interval.getTimeWithoutDate(cal, false);
        // The time is taken without a date so it compares with startTime on the same footing. Only
        // an interval that starts today and starts strictly later than that time passes.
        return interval.startDay.equals(today) && interval.startTime.compareTo(now) > 0;
    }

    /**
     * @return true if the location has open hours data
     */
    private boolean hasOpenHoursData() {
        return openHours != null;
    }

    /**
     * fromCalendarDay yields null for values outside Calendar.SUNDAY..SATURDAY, and EnumMap.get
     * then returns null. checkNotNull throws when there is no hours data, so callers must check
     * hasOpenHoursData first.
     */
    private OpenHoursForDay getOpenIntervalsForDay(int day) {
        DayOfWeek dayOfWeek = DayOfWeek.fromCalendarDay(day);
        Preconditions.checkNotNull(openHours);
        return openHours.get(dayOfWeek);
    }

    private OpenHoursForDay getOpenIntervalsForToday() {
        return getOpenIntervalsForDay(calendar.get(Calendar.DAY_OF_WEEK));
    }

    /**
     * @return the open hours of every {@link DayOfWeek}, in the order of
     * {@link DayOfWeek#values()}.
     */

    public List<OpenHoursForDay> getAllOpenHours() {
        // Throws when the place has no hours data, unlike getIntervalStringsForToday, which
        // returns an empty list in that case.
        Preconditions.checkNotNull(openHours);
        // The list always has seven entries, ordered Monday through Sunday as DayOfWeek declares
        // them.
        List<OpenHoursForDay> openHoursList = new ArrayList<>(DayOfWeek.values().length);
        for (DayOfWeek dayOfWeek : DayOfWeek.values()) {
            openHoursList.add(openHours.get(dayOfWeek));
        }
        return openHoursList;
    }

    /**
     * Returns the interval strings of today, or an empty list if there is no open hours data.
     *
     * @param context
     *
     * @return strings describing today's intervals
     * ex: 12a - 12p, 2:36pm-9:59pm...
     */
    public List<String> getIntervalStringsForToday(Context context) {
        // Checked here because getOpenIntervalsForToday would fail its null precondition without
        // hours data.
        if (!hasOpenHoursData()) {
            return new ArrayList<>();
        }
        return getOpenIntervalsForToday().getIntervalStrings(context);
    }

    /**
     * Converts the components of the proto into a list of time intervals.
     */
    private List<TimeInterval> getIntervalsFromProto(
            CompactTimeSchedule.TimeScheduleProto openHoursProto) {
        List<TimeInterval> time_intervals = new ArrayList<>();

        // A malformed component is logged and skipped, so one bad entry does not discard the rest
        // of the schedule.
        for (CompactTimeSchedule.TimeComponentProto time_component : openHoursProto.component) {
            // Components of type 1 carry no usable data.
            if (time_component.componentType == 1) {
                L.e("Missing data for time component: " + time_component);
                continue;
            }

            List<CompactTimeSchedule.TimeIntervalProto> interval_protos =
                    Arrays.asList(time_component.interval);

            // A single weekday-valid interval is expanded by createIntervalsForAllHours, and a
            // single hour-valid one by createIntervalsForAllDays. The weekday test runs first, so
            // an interval that passes both tests takes the first branch.
            if (interval_protos.size() == 1) {
                // One interval => either complete day or complete hour interval
                if (TimeScheduleUtil.isWeekDayTimeIntervalValid(interval_protos.get(0))) {
                    time_intervals
                            .addAll(
                                    TimeInterval
                                            .createIntervalsForAllHours(interval_protos.get(0),
                                                    timeZone));
                } else if (TimeScheduleUtil.isHourTimeIntervalValid(interval_protos.get(0))) {
                    time_intervals
                            .addAll(
                                    TimeInterval
                                            .createIntervalsForAllDays(interval_protos.get(0),
                                                    timeZone));
                } else {
                    L.e("Invalid time interval.");
                }
            } else if (interval_protos.size() == 2) {
                // Two intervals => day and hour intervals
                if (TimeScheduleUtil.isWeekDayTimeIntervalValid(interval_protos.get(0))
                        && TimeScheduleUtil.isHourTimeIntervalValid(interval_protos.get(1))) {
                    // Day and hour intervals are accepted in either order. The arguments are
                    // swapped where needed so createIntervals always receives the day interval
                    // first and the hour interval second.
                    time_intervals.addAll(
                            TimeInterval.createIntervals(interval_protos.get(0),
                                    interval_protos.get(1), timeZone));
                } else if (TimeScheduleUtil.isHourTimeIntervalValid(interval_protos.get(0))
                        && TimeScheduleUtil.isWeekDayTimeIntervalValid(interval_protos.get(1))) {
                    time_intervals.addAll(
                            TimeInterval.createIntervals(interval_protos.get(1),
                                    interval_protos.get(0), timeZone));
                } else {
                    L.e("Expected 1 day & 1 hour interval.");
                }
            } else {
                // Any other count, including zero intervals, is logged and the component adds
                // nothing.
                L.e("Expected 1 or 2 time intervals, but got " + interval_protos.size());
            }
        }

        return time_intervals;
    }

    /**
     * Merges adjacent intervals, so that for instance 1AM-12PM and 12PM-1AM become one
     * interval. The last interval may also be merged with the first one.
     */
    private static void mergeAdjacentIntervals(List<TimeInterval> times) {
        // Guards the iterator's first next(), which would throw on an empty list.
        if (times.size() > 0) {
            // Sorting with TimeInterval's natural order puts mergeable intervals side by side, so
            // one linear pass can find them.
            Collections.sort(times);
            Iterator<TimeInterval> iter = times.iterator();
            TimeInterval prev = iter.next();
            while (iter.hasNext()) {
                TimeInterval curr = iter.next();
                // When mergeInterval returns true, curr is removed through the iterator and prev
                // stays as the target for the following interval, so a run of several adjacent
                // pieces collapses into one.
                if (prev.mergeInterval(curr)) {
                    iter.remove();
                } else {
                    prev = curr;
                }
            }
            // After the linear pass, a final check tries to fold the first interval into the last
            // one, joining the two across the end of the sorted order.
            if (times.get(times.size() - 1).mergeInterval(times.get(0))) {
                times.remove(0);
            }
        }
    }

    @Override
    public String toString() {
        return openHours != null ? openHours.toString() : "(No open hours data)";
    }

    /**
     * Pairs a status code with up to two intervals. currentInterval is set for the open-now and
     * closing-soon codes and for CLOSED_FOR_DAY; nextInterval is set only for codes that will
     * reopen later today; the all-day, closed-permanently and relocated codes carry neither.
     */
    public static final class OpenStatusMessage {
        public final int status;
        public final TimeInterval currentInterval;
        public final TimeInterval nextInterval;

        public OpenStatusMessage(int status, TimeInterval currentInterval,
                TimeInterval nextInterval) {
            this.status = status;
            this.currentInterval = currentInterval;
            this.nextInterval = nextInterval;
        }
    }

    /**
     * Plain int codes for OpenStatusMessage.status, grouped here as constants.
     */
    public static final class OpenStatus {
        public final static int PERMANENTLY_CLOSED = 1;
        public final static int RELOCATED = 2;
        public final static int CLOSED_ALL_DAY = 3;
        public final static int OPEN_ALL_DAY = 4;
        public final static int OPEN_NOW_LAST_INTERVAL = 5;
        public final static int OPEN_NOW_WILL_REOPEN = 6;
        public final static int CLOSED_NOW_OPENED_EARLIER_WILL_REOPEN = 7;
        public final static int CLOSED_NOW_NOT_OPENED_EARLIER_WILL_REOPEN = 8;
        public final static int CLOSING_SOON_WILL_REOPEN = 9;
        public final static int CLOSING_SOON_LAST_INTERVAL = 10;
        public final static int CLOSED_FOR_DAY = 11;

        protected OpenStatus() {
        }
    }

    /**
     * Declared Monday first, so values() and getAllOpenHours run Monday through Sunday, even
     * though the endpoint numbering starts at Sunday.
     */
    public static enum DayOfWeek {

        MONDAY(1, Calendar.MONDAY,
                R.string.MONDAY, R.string.MONDAY_SHORT),
        TUESDAY(2, Calendar.TUESDAY,
                R.string.TUESDAY, R.string.TUESDAY_SHORT),
        WEDNESDAY(3,
                Calendar.WEDNESDAY,
                R.string.WEDNESDAY, R.string.WEDNESDAY_SHORT),
        THURSDAY(4,
                Calendar.THURSDAY,
                R.string.THURSDAY, R.string.THURSDAY_SHORT),
        FRIDAY(5, Calendar.FRIDAY,
                R.string.FRIDAY, R.string.FRIDAY_SHORT),
        SATURDAY(6,
                Calendar.SATURDAY, R.string.SATURDAY, R.string.SATURDAY_SHORT),
        /**
         * Sunday's endpoint value of 0 is what lets next() wrap from Saturday (6) back to the
         * start of the week.
         */
        SUNDAY(0, Calendar.SUNDAY,
                R.string.SUNDAY, R.string.SUNDAY_SHORT);


        /**
         * The day number used by the time interval endpoints, from Sunday (0) to Saturday (6).
         */
        private final int timeEndpointDayOfWeek;

        /**
         * The {@link Calendar} day of week constant.
         * Note that these run from Calendar.SUNDAY (1) to Calendar.SATURDAY (7).
         */
        public final int calendarIndex;

        /**
         * The string resource id of the short name of the day. For instance,
         * if the {@link #textId} is {@link R.string#MONDAY}, the {@link #shortTextId} is
         * {@link R.string#MONDAY_SHORT}.
         */
        private final int shortTextId;

        /**
         * The string resource id of the name of the day. For instance, if a
         * {@link DayOfWeek} refers to Monday, the {@link #textId} is
         * {@link R.string#MONDAY}.
         */
        public final int textId;


        private DayOfWeek(int timeEndpointDayOfWeek, int calendarIndex, int textId,
                int shortTextId) {
            this.timeEndpointDayOfWeek = timeEndpointDayOfWeek;
            this.calendarIndex = calendarIndex;
            this.shortTextId = shortTextId;
            this.textId = textId;
        }

        /**
         * Linear scan over the seven days; it returns null for any value outside 0..6.
         */
        protected static DayOfWeek fromTimeEndpointValue(int dayIndex) {
            for (DayOfWeek day : DayOfWeek.values()) {
                if (day.timeEndpointDayOfWeek == dayIndex) {
                    return day;
                }
            }
            return null;
        }

        /**
         * Returns the {@link DayOfWeek} associated with the the {@link Calendar} DOW.
         *
         * @param dayIndex the calendar constant associated with the DOW. for instance,
         * {@link Calendar#MONDAY}.
         *
         */
        protected static DayOfWeek fromCalendarDay(int dayIndex) {
            for (DayOfWeek day : DayOfWeek.values()) {
                if (day.calendarIndex == dayIndex) {
                    return day;
                }
            }
            return null;
        }

        /** Returns the {@link DayOfWeek} after this one. */
        public final DayOfWeek next() {
            // For example, SATURDAY gives (6 + 1) % 7 = 0, which is SUNDAY, and SUNDAY gives 1,
            // which is MONDAY.
            return DayOfWeek.fromTimeEndpointValue((this.timeEndpointDayOfWeek + 1) % 7);
        }
    }
}
