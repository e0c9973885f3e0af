/*
 * Key and destination id for TripDestinationsMetadataTask. Both must be non-null there.
 */
package unnamed;

public final class TripDestinationsParams {
    public final String destinationId;
    public final String key;

    public TripDestinationsParams(String str, String str2) {
        this.key = str;
        this.destinationId = str2;
    }
}
