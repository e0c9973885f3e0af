package unnamed;

import com.google.common.base.Preconditions;

public final class TripDestinationsMetadataTask extends LifecycleAsyncTask {
    public TravelService tripService;

    /**
     * Only params[0] is read, and key and destination id must be non-null. A DataException is
     * logged and yields null instead of propagating.
     */
    private final ExpiringList fetchDestinations(TripDestinationsParams... tripDestinationsParamsArr) {
        String str = Preconditions.checkNotNull(tripDestinationsParamsArr[0].key);
        String str2 = Preconditions.checkNotNull(tripDestinationsParamsArr[0].destinationId);
        try {
            return this.tripService.getTripDetails(str, str2);
        } catch (DataException e) {
            Logger.warn("Fetching TripDestinationsMetadata failed.", e);
            return null;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        return fetchDestinations((TripDestinationsParams[]) objArr);
    }
}
