/*
 * Logs live-busyness page events to the fragment's analytics with the trip id, mid and place name.
 * Selection records LIVE_BUSYNESS_DISPLAYED through logViewWithDetails. Deselection records
 * LIVE_BUSYNESS_INTERACTION through logTripTargetView.
 */
package unnamed;

import android.view.View;

public final class LiveBusynessListener implements ViewSelectionListener {
    public final LandmarkDetailsFragment fragment;

    public LiveBusynessListener(LandmarkDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(View view) {
        fragment.analytics.logViewWithDetails(view, fragment.tripId, fragment.mid,
                fragment.itinerary.details.tripName, AnalyticsEvent.LIVE_BUSYNESS_DISPLAYED);
    }

    @Override
    public final void onPageDeselected(View view) {
        fragment.analytics.logTripTargetView(view, fragment.tripId, fragment.mid,
                fragment.itinerary.details.tripName, AnalyticsEvent.LIVE_BUSYNESS_INTERACTION);
    }
}
