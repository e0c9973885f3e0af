package unnamed;

import com.google.android.apps.travel.onthego.activities.ItineraryActivity;

/**
 * A failed itinerary computation: releases the pending start and unpins the place whose adding
 * started it.
 */
public final class ComputeErrorCallback implements Runnable {
    public final ItineraryActivity activity;
    public final String addedMid;

    public ComputeErrorCallback(ItineraryActivity activity, String addedMid) {
        this.activity = activity;
        this.addedMid = addedMid;
    }

    @Override
    public final void run() {
        activity.onItineraryLoadFailed(activity.pendingStartMid, addedMid);
    }
}
