/*
 * Starts the guide download for one destination, then shows the trip data from travelResult.
 */
package unnamed;

import com.google.android.apps.travel.onthego.activities.TripHomeActivity;

public final class TripHomeRunnable implements Runnable {
    public final TripHomeActivity activity;
    public final TripDestination destination;

    public TripHomeRunnable(TripHomeActivity tripHomeActivity, TripDestination tripDestination) {
        this.activity = tripHomeActivity;
        this.destination = tripDestination;
    }

    @Override
    public final void run() {
        TripHomeActivity tripHomeActivity = this.activity;
        TripDestination tripDestination = this.destination;
        // The download is started before showTripData, which receives travelResult cast to
        // ItineraryEntry; any other type throws ClassCastException.
        tripHomeActivity.startGuideDownload(tripHomeActivity, tripHomeActivity.travelResult, tripDestination);
        tripHomeActivity.showTripData((ItineraryEntry) tripHomeActivity.travelResult);
    }
}
