package unnamed;

import com.google.common.base.Objects;

/**
 * A point of interest on the POI map and in its pager: the landmark it shows, and the landmark's
 * mid. Entries are equal when their mids are, so a rebuilt list of the same landmarks keeps the
 * pager's adapter. TransitItem adds the travel segment to the next stop.
 */
public class PoiEntry {
  public final ItineraryHeader landmark;
  public final String tripId;

  public PoiEntry(ItineraryHeader landmark) {
    this.landmark = landmark;
    this.tripId = landmark.tripId;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof PoiEntry && Objects.equal(tripId, ((PoiEntry) o).tripId);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(tripId);
  }
}
