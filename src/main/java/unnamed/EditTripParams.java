package unnamed;

/**
 * Argument holder for EditTripTask: the trip id and its edit spec.
 */
public final class EditTripParams {
    public DetailHolder spec;
    public String tripId;

    public EditTripParams(String tripId, DetailHolder spec) {
        this.tripId = tripId;
        this.spec = spec;
    }
}
