/*
 * Forwards the bookable-activities view's events to the fragment's analytics, tagged with the trip
 * id, mid and place name. A tap logs BOOKABLE_ACTIVITIES_DISPLAYED, and a chosen action logs
 * BOOKABLE_ACTIVITY_CLICKED with its two strings attached.
 */
package unnamed;

import android.view.View;

final class BookableActivitiesListener implements ViewActionListener {
    public final LandmarkDetailsFragment fragment;

    BookableActivitiesListener(LandmarkDetailsFragment landmarkDetailsFragment) {
        this.fragment = landmarkDetailsFragment;
    }

    @Override
    public final void onViewTapped(View view) {
        // The place name is read from fragment.itinerary when the event fires, not when the
        // listener is built.
        this.fragment.analytics.logViewWithDetails(view, this.fragment.tripId, this.fragment.mid, this.fragment.itinerary.details.tripName, AnalyticsEvent.BOOKABLE_ACTIVITIES_DISPLAYED);
    }

    @Override
    public final void onViewActionSelected(View view, String str, String str2) {
        this.fragment.analytics.logViewWithAttributes(view, this.fragment.tripId, this.fragment.mid, this.fragment.itinerary.details.tripName, str, str2, AnalyticsEvent.BOOKABLE_ACTIVITY_CLICKED);
    }
}
