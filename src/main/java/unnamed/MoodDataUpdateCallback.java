/*
 * Applies a later destination result to a pager that MoodDataCallback has already built. It stores
 * the result on the fragment and the MoodPagerAdapter, then rebinds each page fragment the adapter
 * has created with a new ResultListAdapter for that page's mood. viewPager and its adapter must
 * already exist.
 */
package unnamed;

import com.google.common.base.Preconditions;

final class MoodDataUpdateCallback implements Consumer {
    public final ThingsToDoFragment fragment;

    MoodDataUpdateCallback(ThingsToDoFragment fragment) {
        this.fragment = fragment;
    }

    /** Stores the new destination result and passes it on to the mood pages. */
    @Override
    public final void accept(Object obj) {
        DestinationResult tripData = (DestinationResult) obj;
        fragment.tripData = tripData;
        MoodPagerAdapter adapter = (MoodPagerAdapter) fragment.viewPager.getAdapter();
        // checkNotNull throws NullPointerException on a null result, but only after the fragment's
        // tripData has been set above.
        adapter.options = Preconditions.checkNotNull(tripData);
        for (int i = 0; i < adapter.fragments.length; i = i + 1) {
            // A null slot is a page that has not been created yet and is skipped; moods index i
            // matches fragments slot i.
            if (adapter.fragments[i] != null) {
                MoodFragment current = (MoodFragment) adapter.fragments[i];
                RouteInfo route = (RouteInfo) adapter.moods.get(i);
                String moodId = route.id;
                String hostId = adapter.tripId;
                Destination trip = adapter.trip;
                ResultListAdapter listAdapter = new ResultListAdapter(((RouteInfo) adapter.moods.get(i)).id, adapter.options);
                ListRepository stars = adapter.options.stars;
                long timestamp = adapter.options.timestamp;
                current.setMood(moodId, hostId, trip, listAdapter, stars, timestamp);
                // The visible hint is set again only on the page currently marked visible, so
                // hidden pages are never marked visible.
                if (adapter.fragments[i].getUserVisibleHint()) {
                    adapter.fragments[i].setUserVisibleHint(true);
                }
            }
        }
    }
}
