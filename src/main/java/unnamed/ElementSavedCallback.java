package unnamed;

/**
 * Receives the name of the trip that the edit was stored in.
 */
final class ElementSavedCallback implements Consumer {
    public final ReservationEditActivity activity;
    public final AnalyticsEvent event;

    ElementSavedCallback(ReservationEditActivity activity, AnalyticsEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public final void accept(Object tripName) {
        activity.onElementSaved((String) tripName, event);
    }
}
