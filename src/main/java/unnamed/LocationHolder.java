/*
 * Copies a LocationBuilder's fields at construction. The builder's location becomes photo, and the
 * builder's position replaces the inline UNKNOWN_POSITION default.
 */
package unnamed;

public final class LocationHolder {

    public String name;
    public ItineraryInfo info;
    public LandmarkContext photo;
    public PlacePosition positionType = PlacePosition.UNKNOWN_POSITION;

    public LocationHolder(LocationBuilder builder) {
        this.name = builder.name;
        this.info = builder.info;
        this.photo = builder.location;
        this.positionType = builder.positionType;
    }
}
