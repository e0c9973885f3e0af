package unnamed;

import android.view.View;

import com.google.android.apps.travel.onthego.activities.ReservationEditFlightActivity;

/**
 * Passes the flight number field's focus changes to its change listener, which reports an edited
 * number when the field loses focus.
 */
public final class FlightNumberFocusListener implements View.OnFocusChangeListener {
    public final ReservationEditFlightActivity activity;
    public final EditTextChangeListener changeListener;

    public FlightNumberFocusListener(ReservationEditFlightActivity activity, EditTextChangeListener changeListener) {
        this.activity = activity;
        this.changeListener = changeListener;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        changeListener.onFocusChange(view, hasFocus);
    }
}
