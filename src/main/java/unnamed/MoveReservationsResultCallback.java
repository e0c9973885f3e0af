/*
 * Finishes a successful move. It hides progress, removes the moved element from the stored source
 * trip's entries and notes, and saves that trip. It then returns the trip name to the caller with
 * RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import com.google.android.apps.travel.onthego.activities.MoveReservationsActivity;

final class MoveReservationsResultCallback implements Consumer {
    public final MoveReservationsActivity activity;
    public final String tripName;

    MoveReservationsResultCallback(MoveReservationsActivity activity, String tripName) {
        this.activity = activity;
        this.tripName = tripName;
    }

    @Override
    public final void accept(Object session) {
        activity.tripFragment.hideProgress();
        // The server took the reservation (or note) out of the source trip; the stored copy drops it too.
        TripMessage source = activity.tripStore.getTrip(activity.accountName, activity.tripId);
        // With no stored trip, the local update is skipped, but the activity still finishes with
        // RESULT_OK.
        if (source != null) {
            List<ContextNode> kept = new ArrayList<>();
            for (ContextNode entry : source.entries) {
                // Every entry whose label equals the element id is dropped, not just the first;
                // the remaining entries keep their order.
                if (!entry.label.equals(activity.elementReservationId)) {
                    kept.add(entry);
                }
            }
            source.entries = kept.toArray(new ContextNode[0]);
            // A moved note leaves the stored notes the same way.
            List<TitledPair> notes = new ArrayList<>();
            for (TitledPair note : source.options) {
                // Notes are matched on their body against the same element id, separately from the
                // entries.
                if (!note.getBody().equals(activity.elementReservationId)) {
                    notes.add(note);
                }
            }
            source.options = notes.toArray(new TitledPair[0]);
            activity.tripStore.updateTrip(activity.accountName, source);
        }
        Intent resultData = new Intent();
        resultData.putExtra("trip_name", tripName);
        activity.setResult(Activity.RESULT_OK, resultData);
        activity.finish();
    }
}
