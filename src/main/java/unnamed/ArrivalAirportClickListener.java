/*
 * Opens the airport picker for the arrival airport when the view is clicked. The picker starts
 * from the current arrival airport's title and returns its result under request code 3.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.travel.onthego.activities.AirportPickerActivity;
import com.google.android.apps.travel.onthego.activities.ReservationEditFlightActivity;

/**
 * Opens the airport picker for the arrival (picker type 2, request 3), starting from the chosen
 * airport's code.
 */
public final class ArrivalAirportClickListener implements View.OnClickListener {
    public final ReservationEditFlightActivity activity;

    public ArrivalAirportClickListener(ReservationEditFlightActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ReservationEditFlightActivity activity = this.activity;
        // When no arrival airport is chosen yet, the picker is started with a null code.
        String code = activity.arrivalAirport != null ? activity.arrivalAirport.getTitle() : null;
        activity.startActivityForResult(AirportPickerActivity.createIntent(activity, code, 2), 3);
    }
}
