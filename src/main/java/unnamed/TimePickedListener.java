package unnamed;

import com.google.android.apps.travel.onthego.activities.ReservationEditFlightActivity;

/**
 * The arrival time was picked: updateTimeOffset places it on the right day after the departure.
 */
public final class TimePickedListener implements OnTimeChangedListener {
    public final ReservationEditFlightActivity activity;

    public TimePickedListener(ReservationEditFlightActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeChanged(long time) {
        ReservationEditFlightActivity activity = this.activity;
        activity.arrivalTimeEdited = true;
        activity.updateTimeOffset(time);
    }
}
