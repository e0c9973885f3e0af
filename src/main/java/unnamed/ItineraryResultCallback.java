package unnamed;

import com.google.android.apps.travel.onthego.activities.ItineraryActivity;

public final class ItineraryResultCallback implements Consumer {
    public final ItineraryActivity activity;

    @Override
    public final void accept(Object itinerary) {
        // The result must be a ListRepository; any other type throws before the map is retried.
        activity.sessionStore = (ListRepository) itinerary;
        activity.tryShowMap();
    }

    public ItineraryResultCallback(ItineraryActivity activity) {
        this.activity = activity;
    }
}
