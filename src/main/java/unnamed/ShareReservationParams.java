package unnamed;

/**
 * Arguments of one ShareReservationTask run: the trip, the sender, the recipients' addresses and
 * an optional label.
 */
public final class ShareReservationParams {
    public final String tripId;
    public final String url;
    public final String[] domains;
    public final String label;

    public ShareReservationParams(String tripId, String url, String[] domains, String label) {
        this.tripId = tripId;
        this.url = url;
        this.domains = domains;
        this.label = label;
    }
}
