/*
 * Immutable holder of the name, key and stop id that DestinationLookupTask reads from its first
 * params element.
 */
package unnamed;

public final class DestinationParams {
    public final StopId destinationId;
    public final String key;
    public final String name;

    public DestinationParams(String str, String str2, StopId stopId) {
        this.name = str;
        this.key = str2;
        this.destinationId = stopId;
    }
}
