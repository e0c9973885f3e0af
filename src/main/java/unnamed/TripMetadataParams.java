/*
 * Key and trip id read by TripMetadataTask, which rejects nulls.
 */
package unnamed;

public final class TripMetadataParams {
    public final String key;
    public final String tripId;

    public TripMetadataParams(String str, String str2) {
        this.key = str;
        this.tripId = str2;
    }
}
