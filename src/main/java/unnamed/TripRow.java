package unnamed;

import java.util.List;

/**
 * One row of a trip list: the trip's id and title, its date range as text, its photo url, its
 * start and end, its destinations, and whether the row is selected.
 */
public final class TripRow {

    public final String id;
    public final String title;
    public final String dateRange;
    public final String imageUrl;
    public final long start;
    public final long end;
    public final List destinations;
    public boolean selected;

    public TripRow(String id, String title, String dateRange, String imageUrl, long start, long end,
            List destinations) {
        this.id = id;
        this.title = title;
        this.dateRange = dateRange;
        this.imageUrl = imageUrl;
        this.start = start;
        this.end = end;
        this.destinations = destinations;
    }
}
