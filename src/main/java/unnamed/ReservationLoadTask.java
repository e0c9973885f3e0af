/*
 * Background load for ReservationFragment. It reads the trip from the data store by account and
 * trip id, builds its itinerary, and returns the MapItem stored under the fragment's
 * reservationId. It returns null when no trip is found.
 */
package unnamed;

final class ReservationLoadTask extends LifecycleAsyncTask {
    public final ReservationFragment fragment2;

    ReservationLoadTask(ReservationFragment fragment) {
        this.fragment2 = fragment;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        TripMessage trip = this.fragment2.dataStore.getTrip(this.fragment2.accountId, this.fragment2.tripId);
        if (trip == null) {
            return null;
        }
        ItineraryBuilder itineraryBuilder = new ItineraryBuilder(trip);
        String str = this.fragment2.reservationId;
        return (MapItem) itineraryBuilder.itemsById.get(str);
    }
}
