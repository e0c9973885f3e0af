package unnamed;

import com.google.android.apps.travel.onthego.activities.ReservationEditFlightActivity;

/**
 * A changed flight number counts as an edit and starts a new flight lookup.
 */
public final class NoteEditorCallback implements TextChangeCallback {
    public final ReservationEditFlightActivity activity;

    public NoteEditorCallback(ReservationEditFlightActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged() {
        activity.flightNumberEdited = true;
        activity.searchFlights();
    }
}
