/*
 * Shares a reservation in the background by sending listing options for a trip to the itinerary
 * service. It returns true when the service answers and null otherwise.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class ShareReservationTask extends LifecycleAsyncTask {
    public ItineraryClient service;

    @Override
    protected final Object doInBackground(Object[] params) {
        ShareReservationParams args = ((ShareReservationParams[]) params)[0];
        // Trip id, URL and domains must be present or checkNotNull throws; the label may be null.
        String tripId = Preconditions.checkNotNull(args.tripId);
        String url = Preconditions.checkNotNull(args.url);
        String[] domains = (String[]) Preconditions.checkNotNull(args.domains);
        String label = args.label;
        ListingOptions options = new ListingOptions();
        options.header = new TripHeader();
        options.header.name = url;
        options.tags = domains;
        options.label = label;
        // The options are always sent enabled.
        options.enabled = true;
        if (this.service.shareReservations(tripId, options) != null) {
            return true;
        }
        Logger.log("Unable to share a reservation.");
        return null;
    }

}
