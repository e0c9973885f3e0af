/*
 * Click handler on the flight edit screen that opens the airport picker for the departure and
 * waits for its result.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.travel.onthego.activities.AirportPickerActivity;
import com.google.android.apps.travel.onthego.activities.ReservationEditFlightActivity;

/**
 * Opens the airport picker for the departure (picker type 1, request 2), starting from the chosen
 * airport's code.
 */
public final class DepartureAirportClickListener implements View.OnClickListener {
    public final ReservationEditFlightActivity activity;

    public DepartureAirportClickListener(ReservationEditFlightActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ReservationEditFlightActivity activity = this.activity;
        // With no departure airport chosen yet, the picker gets a null code and starts with no
        // airport chosen.
        String code = activity.departureAirport != null ? activity.departureAirport.getTitle() : null;
        // The picked airport comes back to the activity's result handling under request code 2.
        activity.startActivityForResult(AirportPickerActivity.createIntent(activity, code, 1), 2);
    }
}
