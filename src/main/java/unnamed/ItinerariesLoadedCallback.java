/*
 * Takes a load result and hides the progress view. It stores the result, cast to PlanGroup, on the
 * activity, then shows it through a new DayPlanAdapter set on the list. A result of any other type
 * fails with ClassCastException after the progress view is already hidden.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.travel.onthego.activities.ItinerariesActivity;

/**
 * Shows the loaded day plans of the destination, own plans first, then curated ones.
 */
public final class ItinerariesLoadedCallback implements Consumer {
    public final ItinerariesActivity activity;

    public ItinerariesLoadedCallback(ItinerariesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        ItinerariesActivity activity = this.activity;
        activity.progressView.setVisibility(View.GONE);
        activity.itineraryHelper = (PlanGroup) result;
        activity.itineraryAdapter = new DayPlanAdapter(activity.getApplication(), activity, activity.tripId, activity.itineraryHelper);
        activity.itineraryList.setAdapter(activity.itineraryAdapter);
    }
}
