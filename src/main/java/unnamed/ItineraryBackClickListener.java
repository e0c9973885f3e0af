/*
 * Steps back one itinerary on click. It drops the newest entry from the activity's itinerary stack
 * and takes the start from the new top's first badge, or null when it has none. It then refreshes
 * the back button and name and keeps only the pinned ids still present among the new top's badges
 * before retrying the map.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.travel.onthego.activities.ItineraryActivity;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.Set;

public final class ItineraryBackClickListener implements View.OnClickListener {
    public final ItineraryActivity activity;

    @Override
    public final void onClick(View v) {
        // At least two entries are required so that one remains after removal; otherwise this
        // throws IllegalStateException.
        Preconditions.checkState(activity.itineraries.size() > 1);
        activity.itineraries.removeLast();
        DayPlan top = activity.itineraries.peekLast();
        activity.startMid = top.badges.length > 0 ? top.badges[0].getName() : null;
        activity.updateBackButton();
        activity.fillItineraryName();

        Set<String> newMids = new HashSet<>();
        for (Badge m : top.badges) {
            newMids.add(m.getName());
        }

        activity.pinnedMids.retainAll(newMids);
        activity.tryShowMap();
    }

    public ItineraryBackClickListener(ItineraryActivity activity) {
        this.activity = activity;
    }
}
