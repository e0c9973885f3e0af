package unnamed;

import com.google.common.base.Preconditions;

public final class TripMetadataTask extends LifecycleAsyncTask {
    public TravelService tripService;

    /**
     * Only params[0] is read, and key and trip id must be non-null. A DataException is logged and
     * turned into null.
     */
    private final ItineraryEntry fetchTripMetadata(TripMetadataParams... tripMetadataParamsArr) {
        String str = Preconditions.checkNotNull(tripMetadataParamsArr[0].key);
        String str2 = Preconditions.checkNotNull(tripMetadataParamsArr[0].tripId);
        try {
            return this.tripService.getTrip(str, str2);
        } catch (DataException e) {
            Logger.warn("Fetching TripMetadata failed.", e);
            return null;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        return fetchTripMetadata((TripMetadataParams[]) objArr);
    }
}
