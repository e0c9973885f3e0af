package unnamed;

public final class ItineraryInfo {

    public float score;
    public boolean active;
    public String name;
    public Rating rating;
    public OpeningHours openingHours;
    public Placement placement;
    public String url;
    public GeoPoint location;

    /**
     * Draft fields map under other names: title to name, opacity to score,
     * hidden to active and notes to url.
     */
    ItineraryInfo(Draft infoBuilder) {
        this.name = infoBuilder.title;
        this.location = infoBuilder.location;
        this.score = infoBuilder.opacity;
        this.placement = infoBuilder.placement;
        this.rating = infoBuilder.rating;
        this.active = infoBuilder.hidden;
        this.openingHours = infoBuilder.openingHours;
        this.url = infoBuilder.notes;
    }

}
