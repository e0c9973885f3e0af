package unnamed;

import com.google.android.apps.travel.onthego.activities.ReservationEditFlightActivity;

/**
 * Told by the flight's time window when its start or end changes; the date and time fields then
 * show the new values.
 */
public final class TimeWindowListener {
    public final ReservationEditFlightActivity activity;

    public TimeWindowListener(ReservationEditFlightActivity activity) {
        this.activity = activity;
    }

    public final void onChanged() {
        activity.refreshDateViews();
    }
}
