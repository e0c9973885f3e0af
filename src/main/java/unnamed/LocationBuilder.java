/*
 * Starts a mutable location with null info and context and an unknown position. Callers fill the
 * public fields, and the result can then be passed to LocationHolder.
 */
package unnamed;

public final class LocationBuilder {

    public ItineraryInfo info;
    public LandmarkContext location;
    public PlacePosition positionType;
    public String name;

    private LocationBuilder() {
        this.info = null;
        this.location = null;
        this.positionType = PlacePosition.UNKNOWN_POSITION;
    }

    public static LocationBuilder create() {
        return new LocationBuilder();
    }
}
