package unnamed;

/**
 * Hands the loaded trip to the edit screen.
 */
final class ElementLoadedCallback implements Consumer {
    public final ReservationEditActivity activity;

    ElementLoadedCallback(ReservationEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        activity.onTripLoaded(((ItineraryEntry) result).itinerary);
    }
}
