/*
 * Wraps the loaded itinerary in a Trip for editing. Unless action is 1, a clone becomes
 * originalTrip, the baseline for change checks and saving, before the trip is bound.
 */
package unnamed;

final class TripLoadedCallback implements ResultCallback {
    public final TripEditFragment owner;

    @Override
    public final void onResult(final Object object) {
        ItineraryEntry message = (ItineraryEntry)object;
        TripMessage itinerary = message.itinerary;
        TripEditFragment tef = owner;
        tef.trip = new Trip(itinerary);
        if (owner.action != 1) {
            owner.originalTrip = (Trip) tef.trip.clone();
        }
        owner.bindTrip(owner.trip);
    }

    TripLoadedCallback(TripEditFragment tef) {
        owner = tef;
    }
}
