/*
 * Starts the airline picker from the flight edit screen for a result with request code 1, the code
 * the activity gets back along with the picker's result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.travel.onthego.activities.AirlinePickerActivity;
import com.google.android.apps.travel.onthego.activities.ReservationEditFlightActivity;

/**
 * Opens the airline picker (request 1); onActivityResult reads the chosen carrier back.
 */
public final class CarrierClickListener implements View.OnClickListener {
    public final ReservationEditFlightActivity activity;

    public CarrierClickListener(ReservationEditFlightActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ReservationEditFlightActivity activity = this.activity;
        // The picker's intent targets the activity's own package class, so it is an explicit
        // launch.
        activity.startActivityForResult(new Intent(activity, AirlinePickerActivity.class), 1);
    }
}
