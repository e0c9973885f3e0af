/*
 * Shows a loaded constellation list in its FeedFragment: it toggles the progress, empty and list
 * views, hands the list to the existing PlaceCardAdapter or builds one on the first result, and
 * records load latency once.
 */
package unnamed;

import java.util.List;

final class ConstellationsListCallback implements Consumer {
    public final FeedFragment fragment;

    @Override
    public final void accept(Object object) {
        List list = (List)object;
        // 8 is View.GONE and 0 is View.VISIBLE, here and below.
        fragment.progressView.setVisibility(8);

        if (list.size() == 0) {
            fragment.emptyView.setVisibility(0);
            fragment.recyclerView.setVisibility(8);
            // The empty-state title is formatted with the fragment's sourceFilter title.
            fragment.titleView.setText(fragment.getResources().getString(Strings.noConstellationsFound, fragment.sourceFilter.title));
        } else {
            fragment.emptyView.setVisibility(8);
            fragment.recyclerView.setVisibility(0);
        }

        fragment.itemSource = new ItemListWrapper(list);
        // Reusing the adapter only swaps its data provider; a PlaceCardAdapter is created only
        // when the RecyclerView has none yet.
        if (fragment.recyclerView.getAdapter() != null) {
            ((PlaceCardAdapter)fragment.recyclerView.getAdapter()).setDataProvider(fragment.itemSource);
            fragment.recyclerView.getAdapter().notifyDataSetChanged();
        } else {
            PlaceCardAdapter adapter = new PlaceCardAdapter(fragment.getActivity(), fragment, fragment.itemSource, fragment.playlistTitle, fragment.playlistId, fragment.sourceFilter, fragment.subscriptionRepository, fragment.feedKey, fragment.loadCallback);
            fragment.recyclerView.setAdapter(adapter);
        }

        fragment.recyclerView.setVisibility(list.size() == 0 ? 8 : 0);
        fragment.refreshScrollState();

        // Latency is reported only for the first load.
        if (!fragment.hasLoaded) {
            // Latency is measured from the fragment's loadStartTime to now.
            fragment.dataSource.recordValue("latency_constellations_list_fragment", System.currentTimeMillis() - fragment.loadStartTime);
            fragment.hasLoaded = true;
        }
    }

    ConstellationsListCallback(FeedFragment fragment) {
        this.fragment = fragment;
    }
}
