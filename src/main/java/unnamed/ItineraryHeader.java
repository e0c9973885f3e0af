/*
 * Holds the display data of an itinerary entry: trip id and name, images, text, tiles, route mode,
 * pin state, rank and timestamp. Identity rests on tripId alone. Because equals and hashCode look
 * only at tripId, two headers with the same trip id but different content are equal and share a
 * hash bucket.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import com.google.common.base.Objects;

public final class ItineraryHeader {

    public final Anchor category;
    public final OpeningHours photo;
    public final Price metadata;
    public final Ad hero;
    public final List tiles;
    public final String summary;
    public final RatingHistogramMessage scope;
    public final String subtitle;
    public final String tripName;
    public final RouteMode routeMode;
    public final String tripId;
    public final String timeZone;
    public final boolean pinned;
    public final int rank;
    public final long timestamp;

    /**
     * The only mutable field, made volatile so that a write from one thread is seen by reads on
     * other threads. It takes no part in equals or hashCode.
     */
    public volatile int index;

    ItineraryHeader(
            String tripId,
            String tripName,
            Ad hero,
            String subtitle,
            RatingHistogramMessage scope,
            OpeningHours photo,
            String summary,
            Anchor category,
            String timeZone,
            List tiles,
            int index,
            RouteMode routeMode,
            boolean pinned,
            long timestamp,
            int rank,
            Price metadata) {
        this.tripId = tripId;
        this.tripName = tripName;
        this.hero = hero;
        this.subtitle = subtitle;
        this.scope = scope;
        this.photo = photo;
        this.summary = summary;
        this.category = category;
        this.timeZone = timeZone;
        this.tiles = tiles;
        this.index = index;
        this.routeMode = routeMode;
        this.pinned = pinned;
        this.timestamp = timestamp;
        this.rank = rank;
        this.metadata = metadata;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ItineraryHeader)) {
            return false;
        }
        ItineraryHeader other = (ItineraryHeader) o;
        return Objects.equal(tripId, other.tripId);
    }

    /**
     * Hashes a one-element array holding tripId, which matches equals comparing tripId alone.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[] {tripId});
    }
}
