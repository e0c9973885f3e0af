/*
 * Turns the route index into the list of places for the view model's selected category. If the
 * category's group is missing or is neither a node nor a call, it fires the refresh event and
 * stops. Otherwise it builds one PlaceData per itinerary, publishes them, sets the selection for
 * node groups and clears loading.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** {@link Consumer} to handle the loading of feed items for the selected category. */
public final class FeedItemLoadCallback implements Consumer {
    public final PlaceListViewModel model;

    public FeedItemLoadCallback(PlaceListViewModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object feed) {
        RouteIndex index = ((RouteIndex) feed);
        StopGroup stopItem = (StopGroup) index.groups.get(model.category);
        // On this early return, places and selection stay as they were and loading is not cleared.
        if (stopItem == null || !(stopItem.stop.isNode() || stopItem.stop.isCall())) {
            Logger.d("Feed item not found or invalid: " + model.category);
            model.refreshEvent.setValue(null);
            return;
        }
        List<Itinerary> items = stopItem.items;
        List<PlaceData> data = new ArrayList<>();
        for (Itinerary item : items) {
            PlaceData itemData = new PlaceData(item, model.resources, model.repository, model.params);
            data.add(itemData);
            // Each place's photos event becomes a source of model.sources; ItemRefreshCallback
            // forwards its changes.
            model.sources.addSource(itemData.photosEvent, new ItemRefreshCallback(model));
        }
        model.places.setValue(data);
        Expression item = stopItem.stop;
        if (item.isNode()) {
            model.selection.setValue(new ToggleableFeedItem(model.searchText, item.label, item.timestamp,
                item.getNodeValue().getUrl(), item.getNodeValue().getThumbnailUrl(),
                item.getNodeValue().getDescription(),
                data, model.repository, model.params, null, null));
        } else {
            // Call groups have places but no selected item.
            model.selection.setValue(null);
        }
        model.loading.setValue(false);
    }
}
