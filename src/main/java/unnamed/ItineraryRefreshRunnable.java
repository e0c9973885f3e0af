/*
 * When run, reports an itinerary load failure to the activity with both arguments null.
 */
package unnamed;

import com.google.android.apps.travel.onthego.activities.ItineraryActivity;

public final class ItineraryRefreshRunnable implements Runnable {
    public final ItineraryActivity activity;

    @Override
    public final void run() {
        activity.onItineraryLoadFailed(null, null);
    }

    public ItineraryRefreshRunnable(ItineraryActivity activity) {
        this.activity = activity;
    }
}
