package unnamed;

import com.google.android.apps.travel.onthego.activities.ItineraryActivity;

/** The itinerary could not be saved: the changes stay pending and the user is told. */
public final class SaveErrorCallback implements Runnable {
    public final ItineraryActivity activity;

    public SaveErrorCallback(ItineraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.showErrorSnackbar(Strings.saveFailed);
    }
}
