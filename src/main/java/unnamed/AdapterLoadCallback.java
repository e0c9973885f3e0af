/*
 * Takes a freshly loaded list of trips, wraps it in a TripList on the owning fragment and installs
 * a new adapter built from it. In multi-select mode it then scrolls to the first selected row.
 * Every path ends by hiding the progress indicator.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import java.util.List;

final class AdapterLoadCallback implements Consumer {
    public final TripListFragment2 owner;

    @Override
    public final void accept(Object o) {
        TripListFragment2 tripListFragment2 = this.owner;
        List list = (List) o;
        // The adapter built below reads the fragment's trips field, so that field must be assigned
        // first.
        tripListFragment2.trips = new TripList(tripListFragment2.getContext(), tripListFragment2.locale, tripListFragment2.imageLoader, list);
        tripListFragment2.updateOriginalTrip();
        tripListFragment2.recyclerView.setAdapter(new TripListAdapter(tripListFragment2.getContext(), tripListFragment2.imageLoader, tripListFragment2.trips, tripListFragment2.allowsMultiSelect(), tripListFragment2.listener));
        if (tripListFragment2.allowsMultiSelect()) {
            TripList tripList2 = tripListFragment2.trips;
            int i = 0;
            // Linear search for the first row whose selected flag is set; i ends at that index, or
            // -1 when none is selected. For example, rows unselected, selected, selected give i =
            // 1.
            while (true) {
                if (i >= tripList2.items.size()) {
                    i = -1;
                    break;
                } else if (((TripRow) tripList2.items.get(i)).selected) {
                    break;
                } else {
                    i++;
                }
            }
            if (i >= 0) {
                RecyclerView recyclerView = tripListFragment2.recyclerView;
                // A frozen layout skips the scroll but still reaches hideProgress below.
                if (!recyclerView.isLayoutFrozen()) {
                    if (recyclerView.getLayoutManager() == null) {
                        Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                        // Without a layout manager the scroll is abandoned, but progress is still
                        // hidden before the early return.
                        tripListFragment2.hideProgress();
                        return;
                    }
                    recyclerView.smoothScrollToPosition(i);
                }
            }
        }
        tripListFragment2.hideProgress();
    }

    AdapterLoadCallback(TripListFragment2 tripListFragment2) {
        this.owner = tripListFragment2;
    }
}
