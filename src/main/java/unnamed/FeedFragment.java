/*
 * Shows the feed in a RecyclerView and starts loading its items once a playlist id is known.
 * onCreateView inflates the layout, reads the non-null account title into playlistTitle and sets
 * up the layout manager; onResume then calls loadIfReady, which runs a fetch task built from the
 * repository's nearby ids and the current filter. The loaded items are kept in itemSource, and
 * whenever the scroll controller, the visibility hint or the items change, refreshScrollState
 * hands them to the scroll controller, but only while the fragment is visible.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import javax.inject.Provider;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.common.base.Preconditions;

import java.util.List;

/**
 * Fragment displaying the feed.
 */
public class FeedFragment extends BaseFragment {

    public Provider requestProvider;
    public Provider accountProvider;
    public Consumer loadCallback;
    public FormatHelper settings;
    public CounterLogger dataSource;
    public String playlistTitle;
    public String playlistId;
    public Destination sourceFilter;
    public String feedKey;
    public PoiMapFragment scrollController;
    public boolean isVisibleToUser;
    public DataSource itemSource;
    public long loadStartTime;
    public ListRepository subscriptionRepository;
    public DisplaySize pagingProvider;

    public View rootView;
    public View progressView;
    public RecyclerView recyclerView;
    public TextView titleView;
    public View emptyView;
    public LinearLayoutManager layoutManager;
    public boolean hasLoaded;

    /**
     * Sets the scroll controller and refreshes it.
     */
    public final void setScrollController(PoiMapFragment scrollController) {
        // Store before refreshing, since refreshScrollState reads this field.
        this.scrollController = scrollController;
        this.refreshScrollState();
    }

    /**
     * Passes the current items to the scroll controller while the fragment is visible.
     */
    final void refreshScrollState() {
        // Does nothing until all three are present: a controller, a visible fragment and an item
        // source.
        if (scrollController != null
            && isVisibleToUser
            && itemSource != null) {
            // The second argument is the first item's trip id, or null for an empty source; the
            // third is true only when at least one item is present.
            scrollController.showPois(itemSource, itemSource.size() > 0 ? itemSource.get(0).tripId : null, itemSource.size() > 0, false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Set before the refresh so the check in refreshScrollState sees the new visibility.
        this.isVisibleToUser = isVisibleToUser;
        this.refreshScrollState();
    }

    final void loadItems() {
        // The ids come from the repository entry for feedKey, narrowed to those near the filter's
        // location; sourceFilter must be set by now.
        List ids = subscriptionRepository.get(feedKey).getNearby(sourceFilter.location.toProto());

        // Each load gets a fresh task from the provider, bound to this fragment.
        LifecycleAsyncTask task = ((FeedEntityFetchTask) requestProvider.get()).attachFragment(this);
        task.callback = new ConstellationsListCallback(this);
        // The task carries one parameter set: the title, the playlist id, the filter's feature id
        // and the nearby ids.
        task.setFinishOnError()
            .execute(new EntityFetchParams[]{
                new EntityFetchParams(playlistTitle, playlistId, sourceFilter.featureId, ids)});
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Marks when loading began.
        loadStartTime = System.currentTimeMillis();
        setHasOptionsMenu(true);
        // Throws NullPointerException if the provider yields null, so a view is never built
        // without a title.
        this.playlistTitle = Preconditions.checkNotNull((String) accountProvider.get());
        this.rootView = inflater.inflate(Layouts.feed_fragment, container, false);
        this.progressView = this.rootView.findViewById(ViewIds.progress);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(ViewIds.recycler_view);
        layoutManager = new HeaderLayoutManager(getActivity(), 1, false, pagingProvider);
        this.recyclerView.setLayoutManager(layoutManager);
        this.emptyView = this.rootView.findViewById(ViewIds.empty_view);
        this.titleView = (TextView) this.rootView.findViewById(ViewIds.title_view);
        return this.rootView;
    }

    /**
     * Loads only once a playlist id has been assigned; until then, calls are no-ops.
     */
    public final void loadIfReady() {
        if (playlistId != null) {
            loadItems();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the fragment fetches the items again.
        loadIfReady();
    }
}
