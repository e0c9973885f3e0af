package unnamed;

/** A link of a place page: the address it opens and its label. */
public final class TripLink {
    public final String url;
    public final String label;

    public TripLink(String url, String label) {
        this.url = url;
        this.label = label;
    }
}
