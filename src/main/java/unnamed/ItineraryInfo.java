package unnamed;

public final class ItineraryInfo {

    public float score;
    public boolean active;
    public String name;
    public Rating contact;
    public OpeningHours address;
    public Placement schedule;
    public String url;
    public GeoPoint location;

    /**
     * Draft fields map under other names: title to name, opacity to score,
     * hidden to active, icon to address and notes to url.
     */
    ItineraryInfo(Draft infoBuilder) {
        this.name = infoBuilder.title;
        this.location = infoBuilder.location;
        this.score = infoBuilder.opacity;
        this.schedule = infoBuilder.style;
        this.contact = infoBuilder.pattern;
        this.active = infoBuilder.hidden;
        this.address = infoBuilder.icon;
        this.url = infoBuilder.notes;
    }

}
