/*
 * Callbacks for adding a trip and for toggling one, given its id and title.
 */
package unnamed;

public interface TripListener {
    void onAddTrip();

    void onTripToggled(String tripId, String title);
}
