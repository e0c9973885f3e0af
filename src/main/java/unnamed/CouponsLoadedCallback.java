package unnamed;

import com.google.android.apps.travel.onthego.activities.CouponsActivity;

/**
 * Shows the loaded destination's coupons: the progress view goes away and the grid gets an
 * adapter whose first row, one cell per column, keeps the space under the header.
 */
public final class CouponsLoadedCallback implements Consumer {
    public final CouponsActivity activity;

    public CouponsLoadedCallback(CouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        CouponsActivity activity = this.activity;
        activity.destination = (PlanSegment) result;
        activity.progressView.setVisibility(8);
        activity.recyclerView.setAdapter(new DestinationListAdapter(activity.getApplication(), activity,
                activity.accountState, activity.statusHelper, activity.tripId, activity.destination,
                activity.spanCount));
        activity.scrollListener.init();
        activity.impressionLogger.logViewElements(activity.recyclerView, activity.tripId);
    }
}
