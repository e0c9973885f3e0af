/*
 * Dialog button handler that leaves the itinerary activity without saving.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.travel.onthego.activities.ItineraryActivity;

public final class ItineraryDialogClickListener implements DialogInterface.OnClickListener {
    public final ItineraryActivity activity;

    public ItineraryDialogClickListener(ItineraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The button pressed is ignored; every click goes to exitWithoutSaving.
        activity.exitWithoutSaving();
    }
}
