/*
 * Holds origin, destination and a Destination. TripDetailsTask reads featureId and subtitle from
 * the Destination, so searchOptions must not be null.
 */
package unnamed;

/** Bundles parameters for {@link TripDetailsTask}. */
public final class TripDetailsParams {
    public final String origin;
    public final String destination;
    public final Destination searchOptions;

    public TripDetailsParams(String origin, String destination, Destination searchOptions) {
        this.origin = origin;
        this.destination = destination;
        this.searchOptions = searchOptions;
    }
}
