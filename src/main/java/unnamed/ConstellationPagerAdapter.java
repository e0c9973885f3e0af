/*
 * Supplies one FeedFragment page per nearby list entry that the repository returns for the trip's
 * location. instantiateItem configures each page with the trip, the repository and a reload
 * callback, and records it in pagesByKey until destroyItem drops it. Every data refresh queries
 * the repository again, and because getItemPosition marks all pages as changed, the pages are
 * rebuilt. setDataSource pushes one scroll controller to every live page and keeps it for pages
 * created later.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ConstellationPagerAdapter extends FragmentStatePagerAdapter {

    public final String tripId;
    public final Destination trip;
    public final ListRepository repository;

    /**
     * Live pages keyed by their list entry id; the reload callback searches it for the single page
     * to refresh.
     */
    public final Map pagesByKey = new HashMap();
    public final Consumer selectionCallback;

    /**
     * Replaced whole on each refresh, never edited in place, so positions always match the latest
     * repository query.
     */
    public List items;
    public PoiMapFragment dataSource;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE: every page counts as changed after
        // notifyDataSetChanged, so each is destroyed and instantiated again with fresh arguments.
        return -2;
    }

    @Override
    public final Fragment getItem(int position) {

        // Returns a bare page; instantiateItem fills in its fields, both for this new fragment and
        // for one the base class restored.
        return new FeedFragment();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        FeedFragment fragment = (FeedFragment)super.instantiateItem(container, position);
        String key = ((ListItem) this.items.get(position)).id;
        String tripId = this.tripId;
        Destination destination = trip;
        ListRepository repository = this.repository;
        // Items are refreshed from the repository first. If the named entry exists, its page is
        // live and the entry count is unchanged, only that page reloads. Otherwise the whole pager
        // is refreshed and the selection callback gets the name.
        Consumer callback = (value) -> {
            String poiName = (String) value;
            LinkedHashMap map = repository.findNearby(destination.location.toProto());
            int count = items.size();
            items = new ArrayList(map.values());
            if (map.containsKey(poiName) && items.size() == count) {
                Iterator iterator = pagesByKey.values().iterator();
                while (iterator.hasNext()) {
                    FeedFragment page = (FeedFragment)iterator.next();
                    if (page != null && page.feedKey.equals(poiName)) {
                        page.loadIfReady();
                        return;
                    }
                }

            }
            // Calls the base class directly, skipping this class's override, because items was
            // already rebuilt from the query above.
            super.notifyDataSetChanged();
            selectionCallback.accept(poiName);
        };

        fragment.playlistId = Preconditions.checkNotNull(tripId);
        fragment.sourceFilter = Preconditions.checkNotNull(destination);
        fragment.subscriptionRepository = repository;
        fragment.feedKey = key;
        fragment.loadCallback = callback;
        // A page that is not yet resumed is only configured here and is not loaded now.
        if (fragment.isResumed()) {
            fragment.loadItems();
        }

        fragment.setScrollController(dataSource);
        // Keyed by entry id, so a later page with the same id replaces the earlier map entry.
        pagesByKey.put(key, fragment);
        return fragment;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        pagesByKey.remove(((FeedFragment)object).feedKey);
    }

    @Override
    public final void notifyDataSetChanged() {
        // The query runs before the base call so getCount and instantiateItem see the new entries.
        items = new ArrayList(repository.findNearby(trip.location.toProto()).values());
        super.notifyDataSetChanged();
    }

    public ConstellationPagerAdapter(ToolbarActivity activity, String tripId, Destination trip, ListRepository repository, Consumer selectionCallback) {
        super(activity.getSupportFragmentManager());
        this.tripId = Preconditions.checkNotNull(tripId);
        this.trip = Preconditions.checkNotNull(trip);
        this.repository = repository;
        // The first items come from the same nearby query that later refreshes repeat.
        this.items = new ArrayList(repository.findNearby(trip.location.toProto()).values());
        this.selectionCallback = selectionCallback;
    }

    public final void setDataSource(PoiMapFragment dataSource) {
        this.dataSource = dataSource;
        Iterator iter = this.pagesByKey.values().iterator();
        while(iter.hasNext()) {
            ((FeedFragment)iter.next()).setScrollController(dataSource);
        }
    }
}
