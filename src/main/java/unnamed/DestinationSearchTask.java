/*
 * Sends the origin plus a NamedReference to ItineraryClient.searchDestination; the NamedReference
 * holds the destination, the departure date and the LocationProto options. Each returned
 * PageLayout becomes a PlaceEntry of subtitle, title and optional image, in response order. A null
 * response is logged and gives null, while a response with no items gives an empty list, so
 * callers can tell a failure from an empty search.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Params: destination search params
 * Progress: no update.
 * Result: A list of {@link PlaceEntry}s returned from destination search.
 *
 */
public final class DestinationSearchTask extends LifecycleAsyncTask {
    public ItineraryClient service;

    @Override
    protected final Object doInBackground(Object[] params) {
        DestinationSearchParams[] destinationSearchParams = (DestinationSearchParams[]) params;
        NamedReference namedReference = new NamedReference();
        namedReference.first = destinationSearchParams[0].destination;
        namedReference.second = destinationSearchParams[0].departureDate;
        namedReference.detail = destinationSearchParams[0].searchOptions;
        DestinationSearchResults resultList = this.service.searchDestination(destinationSearchParams[0].origin, namedReference);
        if (resultList == null) {
            Logger.log("Unable to search for destinations");
            return null;
        }
        List arrayList = new ArrayList();
        // A zero item count skips getItems entirely and leaves the list empty rather than null.
        if (resultList.getItemCount() != 0) {
            for (PageLayout place : (List<PageLayout>) resultList.getItems()) {
                Info image;
                String subtitle = place.getSubtitle();
                String title = place.getTitle();
                // The image is read only when hasImage reports one, so places without an image
                // produce entries with a null image.
                if (place.hasImage()) {
                    image = place.getImage();
                } else {
                    image = null;
                }
                arrayList.add(new PlaceEntry(subtitle, title, image));
            }
        }
        return arrayList;
    }
}
