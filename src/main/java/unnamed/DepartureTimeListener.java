package unnamed;

import com.google.android.apps.travel.onthego.activities.ReservationEditFlightActivity;

/**
 * The departure time was picked: it moves the flight's start and shows the date and arrival
 * fields.
 */
public final class DepartureTimeListener implements FirstTimeListener {
    public final ReservationEditFlightActivity activity;

    public DepartureTimeListener(ReservationEditFlightActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(long time) {
        ReservationEditFlightActivity activity = this.activity;
        activity.departureTimeEdited = true;
        activity.timeWindow.setStart(time);
        activity.showDateViews();
        activity.refreshTimeOffset();
    }
}
