/*
 * Turns the route index in feedData into the list of item view models shown for a feed section.
 * rebuildItems walks every group and skips those whose label is in excludedIds. For each remaining
 * group it collects the entities that the group names and wraps them in a feed, playlist or video
 * item by the group's kind. addItem subscribes SelectionToggleCallback to each item, so a
 * selection change updates excludedIds and calls rebuildItems again. excludedIds, items and
 * feedData must be set before the first rebuild.
 */
package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.MutableLiveData;
import com.google.common.base.Preconditions;
import javax.inject.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Holds view models for the feed items.
 *
 * Builds one view model per feed group, skipping the groups whose ids are excluded,
 * and tracks the user's inclusion or exclusion of individual items.
 */
public class FeedSectionViewModel extends ViewModel {

    /**
     * The four providers are filled in by FeedSectionViewModelFactory; the last two are passed to
     * each built item.
     */
    public Provider itemProvider;

    public Provider dataProvider;

    public Provider actionsProvider;

    public Provider callbacksProvider;

    public final MutableLiveData itemsLiveData = new MutableLiveData();

    public final MutableLiveData loadingState = new MutableLiveData();

    public final SingleEventLiveData refreshEvents = new SingleEventLiveData();

    public PoiListManager account;
    public FormatHelper settings;
    public ContentConfig config;
    public String sourceName;
    public boolean isRefreshing;
    /**
     * Reused across rebuilds: it is cleared and refilled in place, then republished.
     */
    public List items;
    public RouteIndex feedData;
    /**
     * Labels of groups to leave out.
     */
    public Set excludedIds;


    FeedSectionViewModel() {
    }

    /**
     * Rebuilds the items from the feed data, skipping excluded groups.
     */
    final void rebuildItems() {
        // The excluded ids must be set before rebuilding.
        Preconditions.checkNotNull(excludedIds);

        // items must be non-null here; the factory does not set it.
        items.clear();
        // Items follow the iteration order of the groups map.
        for (Object group : feedData.groups.values()) {
            Expression item = ((StopGroup) group).stop;
            // A group whose label is excluded contributes nothing.
            if (excludedIds.contains(item.label)) {
                continue;
            }

            // The ids that this group refers to.
            String[] destinationIds = item.names;
            // Look up the entities for the group's ids.
            List<PlaceData> items = new ArrayList<>();
            for (String id : destinationIds) {
                Itinerary result = (Itinerary) feedData.lookup.get(id);
                // Ids that have no entity in the lookup are dropped, so a group can end up with an
                // empty list.
                if (result != null) {
                    items.add(new PlaceData(result, settings, account, config));
                }
            }

            // Groups of any other kind, besides node, call and kind 3, add no item.
            if (item.isNode()) {
                addItem(new ToggleableFeedItem(sourceName, item.label, item.timestamp,
                                     item.getNodeValue().getUrl(),
                                     item.getNodeValue().getThumbnailUrl(),
                                     item.getNodeValue().getDescription(),
                                     items,
                                     account,
                                     config,
                                     actionsProvider,
                                     callbacksProvider));
            } else if (item.isCall()) {
                // The playlist id comes from the call value.
                addItem(new PlaylistFeedItem(sourceName, item.label, item.timestamp,
                               (item.kindCase == 2 ? item.callValue : null).getId(),
                               items,
                               account, config,
                               actionsProvider,
                               callbacksProvider));
            } else if (item.kindCase == 3) {
                // For now we don't have any items to display.
                addItem(new ToggleableVideoItem(sourceName, item.label, item.timestamp,
                                 item.getTypeValue().getVideoId(),
                                 item.getTypeValue().getDescription(),
                                 account,
                                 config,
                                 actionsProvider,
                                 callbacksProvider));
            }
        }
        // The same list instance is republished after each rebuild.
        itemsLiveData.setValue(items);
        loadingState.setValue(false);
    }

    /**
     * Every added item gets its own forever observer.
     */
    private final void addItem(ItemModel item) {
        item.selected.observeForever(new SelectionToggleCallback(this, item));
        this.items.add(item);
    }
}
