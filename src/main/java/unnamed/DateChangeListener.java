package unnamed;

import com.google.android.apps.travel.onthego.activities.ReservationEditFlightActivity;

/**
 * The departure date was picked: it moves the flight's start, shows the flight details and starts
 * a new lookup.
 */
public final class DateChangeListener implements DateTimeListener {
    public final ReservationEditFlightActivity activity;

    public DateChangeListener(ReservationEditFlightActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(long time) {
        ReservationEditFlightActivity activity = this.activity;
        activity.departureDateEdited = true;
        activity.timeWindow.setStart(time);
        activity.showFlightDetails();
        activity.refreshTimeOffset();
        activity.searchFlights();
    }
}
