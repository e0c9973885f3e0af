/*
 * Projection reading trip id, destination id and timestamp, each qualified by table name.
 */
package unnamed;

public final class DestinationsProjection {
    public static final String[] projection = new String[]{"Destinations.TripId", "Destinations.DestinationId", "Destinations.LastUpdateTimestamp"};
}
