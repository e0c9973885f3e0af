package unnamed;

import com.google.android.apps.travel.onthego.activities.ReservationEditCarActivity;

/**
 * Pickup or return date or time changed: the new range is kept and counts as edited.
 */
public final class DateRangeChangeListener implements DateTimeRangeListener {
    public final ReservationEditCarActivity activity;

    public DateRangeChangeListener(ReservationEditCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(TimeWindow dateRange) {
        ReservationEditCarActivity activity = this.activity;
        activity.hasSavedTimes = true;
        activity.dateRange = dateRange;
    }
}
