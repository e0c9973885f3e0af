/*
 * Projection of the row id and serialized itinerary proto for itinerary queries.
 */
package unnamed;

public final class ItineraryProjection {
    public static final String[] projection = new String[]{"_id", "ItineraryProto"};
}
