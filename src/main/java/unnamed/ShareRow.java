package unnamed;

/**
 * One row of the itinerary preview on the share screen. The type picks the row layout and icon in
 * MoodListAdapter; the id, when not empty, is the reservation a tap opens.
 */
public final class ShareRow {
    public final int type;
    public final String title;
    public final String subtitle;
    public final String id;

    public ShareRow(int type, String title, String subtitle, String id) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.id = id;
    }
}
