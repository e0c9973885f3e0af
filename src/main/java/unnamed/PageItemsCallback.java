/*
 * Receives the fetched entities and matches them against the values of the subscription entry to
 * build the item lists of a FeedItemsViewModel. Saved items become place view models that go into
 * both the loaded and the selected lists; external and text values become toggleable feed and
 * video items that go only into the loaded list. It then publishes both lists and clears the
 * loading flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Maps the fetched entities and the entry's values to feed items. */
final class PageItemsCallback implements Consumer {
    public final FeedItemsViewModel owner;
    /**
     * May be null, in which case empty lists are published.
     */
    public final ListItem page;

    @Override
    public final void accept(Object o) {
        List<Itinerary> entities = (List<Itinerary>)o;
        List loadedItems = new ArrayList<>();
        List<PlaceViewModel> selectedItems = new ArrayList<>();
        // Indexed by trip id; if two entities share an id, the later one wins.
        Map<String, Itinerary> itemsById = new HashMap<>();
        for (Itinerary entity : entities) {
            itemsById.put(entity.details.tripId, entity);
        }
        // We load the items.
        if (page != null) {
            // The loaded list keeps the entry's value order; values of other types are skipped.
            for (BasePoi item : (Collection<BasePoi>) page.getValues()) {
                if (item instanceof SavedItemPoi) {
                    // A saved item is matched to its entity by label; for example, label "t1"
                    // finds the entity whose details.tripId is "t1".
                    Itinerary i = itemsById.get(item.getLabel());
                    // A saved item with no fetched entity is logged and left out of both lists.
                    if (i == null) {
                        Logger.d("Missing entity for " + item.getLabel());
                        continue;
                    }
                    // The item's title is used as the display title.
                    PlaceViewModel m = new PlaceViewModel(
                        owner.channelId,
                        i,
                        item.title,
                        owner.session,
                        owner.account,
                        owner.config);
                    loadedItems.add(m);
                    selectedItems.add(m);
                    continue;
                }
                if (item instanceof ExternalPoi) {
                    // We don't display these as selected items.
                    loadedItems.add(new ToggleableFeedItem(
                        owner.channelId,
                        item.title,
                        0L, // no timestamp
                        item.getLabel(),
                        item.summary,
                        ((ExternalPoi) item).url,
                        null,
                        owner.account,
                        owner.config,
                        null,
                        null));
                    continue;
                }
                if (item instanceof TextPoi) {
                    // We don't display these as selected items.
                    loadedItems.add(new ToggleableVideoItem(
                        owner.channelId,
                        item.title,
                        0L, // no timestamp
                        item.getLabel(),
                        ((TextPoi) item).note,
                        item.summary,
                        owner.account,
                        owner.config,
                        null,
                        null));
                }
            }
        }
        // Published in a fixed order: items, then selection, then loading set to false.
        owner.items.setValue(loadedItems);
        owner.selectedItems.setValue(selectedItems);
        owner.isLoading.setValue(false);
    }

    PageItemsCallback(FeedItemsViewModel owner, ListItem page) {
        this.owner = owner;
        this.page = page;
    }
}
