/*
 * Feeds a RecyclerView with place cards. onCreateViewHolder builds a PlaceCard with the same
 * activity, place and destination settings for every row, and onBindViewHolder stamps the card
 * with the adapter's load time and binds the header at that position. Items come from a
 * replaceable DataSource that getItemCount reads directly, so it must be non-null before the list
 * lays out.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

/**
 * A {@link RecyclerAdapter} adapter that binds {@link ItineraryHeader} data objects to instances
 * of {@link PlaceCard}. The items are taken from the DataSource instance that must be set
 * during construction or later by calling {@link #setDataProvider}.
 */
public final class PlaceCardAdapter extends RecyclerView.Adapter {

    public final FragmentActivity activity;
    public final LifecycleOwner fragmentManager;
    public final String sourceName;
    public final String placeKey;

    public final Destination placeRequest;
    public final String referrer;
    public final ListRepository config;
    public final Consumer eventBus;

    public DataSource dataProvider;
    /**
     * Taken once at construction, so every card judges opening hours against the same instant,
     * even after setDataProvider.
     */
    public long loadTimestamp;

    public PlaceCardAdapter(
            FragmentActivity hostActivity,
            LifecycleOwner fragments,
            DataSource dataSource,
            String featureName,
            String contentId,
            Destination currentDestination,
            ListRepository tripRegistry) {
        // Short form with no referrer and no analytics consumer; the registry is passed as config.
        this(hostActivity, fragments, dataSource, featureName, contentId, currentDestination,
                tripRegistry, null, null);
    }

    public PlaceCardAdapter(
            FragmentActivity activity,
            LifecycleOwner fragmentManager,
            DataSource dataProvider,
            String sourceName,
            String placeId,
            Destination activated,
            ListRepository config,
            String referrer,
            Consumer analytics) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.sourceName = sourceName;
        this.dataProvider = dataProvider;
        this.placeKey = placeId;
        loadTimestamp = System.currentTimeMillis();
        placeRequest = activated;
        this.config = config;
        this.referrer = referrer;
        this.eventBus = analytics;
    }

    @Override
    public final int getItemCount() {
        return dataProvider.size();
    }

    public final void setDataProvider(DataSource dataProvider) {
        this.dataProvider = dataProvider;
        // A full refresh is needed because the new source may differ in both size and content.
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PlaceCardViewHolder holder = (PlaceCardViewHolder) viewHolder;
        // The time is set before bindPlace, which reads it for the opening status.
        holder.placeCard.timeMillis = loadTimestamp;
        holder.placeCard.bindPlace(dataProvider.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets its own card and views; reuse then happens through bindPlace.
        PlaceCard placeCard = new PlaceCard(
                activity,
                fragmentManager,
                parent,
                sourceName,
                placeKey,
                placeRequest,
                referrer,
                config,
                eventBus);
        return new PlaceCardViewHolder(placeCard);
    }
}
