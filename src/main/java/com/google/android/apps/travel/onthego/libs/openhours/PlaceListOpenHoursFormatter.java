/*
 * Formats the start and end times of an opening-hours interval as text for the place list, using
 * the locale captured at construction and the interval's own time zone; a null interval is logged
 * and yields an empty string.
 */
package com.google.android.apps.travel.onthego.libs.openhours;

import android.content.Context;

import com.google.android.apps.travel.onthego.libs.utils.DateTimeFormatUtils;
import com.google.android.apps.travel.onthego.libs.utils.L;

import java.util.Locale;

/**
 * Provides formatting for the open hours shown on the place list view.
 */
public final class PlaceListOpenHoursFormatter {
    public final Context context;
    public final int defaultColor;
    public final int openColor;
    public final int closedColor;
    public final int closingSoonColor;
    private final Locale locale;

    public PlaceListOpenHoursFormatter(Context context, int defaultColor, int openColor,
            int closedColor, int closingSoonColor) {
        this.context = context;
        this.defaultColor = defaultColor;
        this.openColor = openColor;
        this.closedColor = closedColor;
        this.closingSoonColor = closingSoonColor;
        // The locale is read once and stored, so configuration changes made after construction do
        // not affect formatting by this instance.
        locale = context.getResources().getConfiguration().locale;
    }

    /** Formats the start time of the given time interval. */
    public final CharSequence getFormattedStartTime(TimeInterval timeInterval) {
        // A null interval is logged and returns an empty string instead of throwing, so the caller
        // shows no start time.
        if (timeInterval == null) {
            L.e("Trying to get start time from null time interval");
            return "";
        }
        // The interval's time zone is passed explicitly, so the time is formatted for that zone
        // rather than a default one.
        return DateTimeFormatUtils.formatTime(
                locale, timeInterval.startTime.getTimeInMillis(), timeInterval.timeZone);
    }

    /** Formats the end time of the given time interval. */
    public final CharSequence getFormattedEndTime(TimeInterval timeInterval) {
        // Same null handling as the start time: log, then return an empty string.
        if (timeInterval == null) {
            L.e("Trying to get end time from null time interval");
            return "";
        }
        return DateTimeFormatUtils.formatTime(
                locale, timeInterval.endTime.getTimeInMillis(), timeInterval.timeZone);
    }
}
