package com.google.android.apps.travel.onthego.libs.openhours;

import com.google.travel.onthego.proto.nano.CompactTimeSchedule;

/**
 * Provides utility functions for manipulating {@link CompactTimeSchedule}.
 */
public final class TimeScheduleUtil {
    /**
     * @return true if the {@code weekDayTimeEndpoint} is not null, has a day and its day
     * type is 0.
     */
    private static boolean isWeekDayTimeEndpointValid(
            CompactTimeSchedule.TimeEndpointProto weekDayTimeEndpoint) {
        // A day of -1 counts as absent. Any dayType other than 0 is rejected.
        return weekDayTimeEndpoint != null
                && weekDayTimeEndpoint.day != -1
                && weekDayTimeEndpoint.dayType == 0;
    }

    /**
     * @return true if the {@code hourTimeEndpoint} is not null and has a valid hour.
     */
    private static boolean isHourTimeEndpointValid(
            CompactTimeSchedule.TimeEndpointProto hourTimeEndpoint) {
        // Only the hour is checked; a -1 hour counts as absent.
        return hourTimeEndpoint != null
                && hourTimeEndpoint.hour != -1;
    }

    /**
     * @return true if the {@code timeInterval} is not null, not inverted and its type is 2.
     */
    private static boolean isTimeIntervalValid(CompactTimeSchedule.TimeIntervalProto timeInterval) {
        // Inverted intervals and any type other than 2 are rejected.
        return timeInterval != null
                && !timeInterval.inverted
                && timeInterval.type == 2;
    }

    /**
     * @return true if the {@code hourTimeInterval} is valid and has valid time boundaries.
     */
    protected static boolean isHourTimeIntervalValid(
            CompactTimeSchedule.TimeIntervalProto hourTimeInterval) {
        // The interval check must come first: it rejects null before begin and end are
        // dereferenced. Both endpoints are required.
        return isTimeIntervalValid(hourTimeInterval)
                && isHourTimeEndpointValid(hourTimeInterval.begin)
                && isHourTimeEndpointValid(hourTimeInterval.end);
    }

    /**
     * @return true if the {@code weekDayTimeInterval} is valid and has valid time boundaries.
     */
    protected static boolean isWeekDayTimeIntervalValid(
            CompactTimeSchedule.TimeIntervalProto weekDayTimeInterval) {
        // Same order as the hour check, with both endpoints held to the day rules.
        return isTimeIntervalValid(weekDayTimeInterval)
                && isWeekDayTimeEndpointValid(weekDayTimeInterval.begin)
                && isWeekDayTimeEndpointValid(weekDayTimeInterval.end);
    }
}
