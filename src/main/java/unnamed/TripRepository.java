/*
 * Serves trip data from the local TripDatabase, refreshing through TripManager when
 * FreshnessPolicy judges the data older than DAY_MS. Each method first checks it is not running on
 * the main thread, since each one may reach storage or the remote service. getTripDetails builds
 * on getTrip and adds the trip's ready destinations.
 */
package unnamed;

import java.util.List;

public final class TripRepository implements TravelService {
    public FreshnessPolicy freshness;
    public TripDatabase tripStore;
    public TripManager remoteService;

    TripRepository() {}

    @Override
    public final ItineraryEntry getTrip(String accountId, String tripId) throws DataException {
        MainThreadChecks.checkNotMainThread();
        ItineraryEntry tripRecord = this.tripStore.getTripRecord(accountId, tripId);
        // A stale record triggers updateTrip and a second read. A record missing locally is not
        // fetched at all, so a null first read ends in DataException.
        if (tripRecord != null && !this.freshness.isWithinMaxAge(tripRecord.createdAtMillis, FreshnessPolicy.DAY_MS)) {
            this.remoteService.updateTrip(accountId, tripId);
            tripRecord = this.tripStore.getTripRecord(accountId, tripId);
        }
        if (tripRecord != null) {
            return tripRecord;
        }
        int length = String.valueOf(tripId).length();
        StringBuilder sb = new StringBuilder(length + 42);
        sb.append("Trip metadata not found for trip with ID ");
        sb.append(tripId);
        sb.append(".");
        throw new DataException(sb.toString());
    }

    @Override
    public final List getTrips(String accountId) {
        MainThreadChecks.checkNotMainThread();
        FreshnessPolicy freshnessPolicy = this.freshness;
        // Staleness here is judged by the account's last trips update time, not by any single
        // trip.
        if (!freshnessPolicy.isWithinMaxAge(freshnessPolicy.userStore.getLastTripsUpdateTime(accountId), FreshnessPolicy.DAY_MS)) {
            this.remoteService.syncTrips(accountId);
        }
        return this.tripStore.getCurrentTrips(accountId);
    }

    @Override
    public final ExpiringList getTripDetails(String accountId, String tripId) throws DataException {
        MainThreadChecks.checkNotMainThread();
        ItineraryEntry trip = getTrip(accountId, tripId);
        return new ExpiringList(trip.itinerary, trip.index, trip.createdAtMillis, trip.active, this.tripStore.getReadyDestinations(accountId, tripId, 1));
    }
}
