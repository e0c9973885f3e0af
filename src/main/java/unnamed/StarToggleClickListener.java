/*
 * Toggles whether the place is saved in the destination's list. On each click it looks up the list
 * for the destination, removes the place's entry if one is present or adds a new one, and logs the
 * matching analytics event. All state is read from the PlaceCardActions at click time, so it
 * reflects the latest bound header.
 */
package unnamed;

import android.view.View;

final class StarToggleClickListener implements View.OnClickListener {
    public final PlaceCardActions actions;

    @Override
    public final void onClick(View v) {
        PlaceCardActions actions = this.actions;

        ItineraryHeader header = actions.header;
        ListRepository tripRegistry = actions.registry;
        Destination placeRequest = actions.destination;

        ListItem entry = tripRegistry.get(placeRequest.extra);
        String tripId = header.tripId;
        // A missing list counts as not starred, so the first click adds the place.
        boolean isStarred = entry != null && entry.hasItemWithValue(tripId);

        if (isStarred) {
            // Removal needs the entry's key, which is found by the place's tripId value.
            String key = entry.findKeyByValue(tripId);
            actions.poiListManager.removePoi(actions.accountName, placeRequest.extra, key, new RemoveStarAction(header).setReference(actions), new RemoveStarCallback().setReference(actions));
            actions.eventLogger.logTypedEvent(actions.placeId, header.tripId, header.tripName, 3, AnalyticsEvent.PLACE_UNSTARRED);
        } else {
            String title = PlaceTitles.formatPlaceTitle(actions.activity, placeRequest.title);
            TileIndex location = placeRequest.location;
            // A destination without a location saves the place with a null point.
            GeoPoint proto = location != null ? location.toProto() : null;
            SavedItemPoi savedItemPoi = new SavedItemPoi(3, tripId, proto);
            actions.poiListManager.addPoi(actions.accountName, placeRequest.extra, title, savedItemPoi, new AddStarAction(header).setReference(actions), new AddStarCallback().setReference(actions));
            actions.eventLogger.logTypedEvent(actions.placeId, header.tripId, header.tripName, 3, AnalyticsEvent.PLACE_STARRED);
        }
    }

    StarToggleClickListener(PlaceCardActions actions) {
        this.actions = actions;
    }
}
