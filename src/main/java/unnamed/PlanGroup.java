/*
 * Groups one destination's itineraries with a name and an entries list, indexing the itineraries
 * by trip id in byKey. Equality and hash use only entries, so name, info and byKey do not affect
 * them.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.common.base.Objects;

/**
 * Holds a grouping of entries for a destination, indexed by title.
 */
public final class PlanGroup {
  public final String name;
  public final Destination info;
  public final List entries;
  public final Map byKey;

  public PlanGroup(String name, Destination info, List entries, List list) {
    this.name = name;
    this.info = info;
    this.entries = entries;
    this.byKey = new HashMap();

    for (Itinerary o : (List<Itinerary>) list) {
      // A later itinerary with the same trip id replaces an earlier one.
      this.byKey.put(o.details.tripId, o);
    }
  }

  @Override public final boolean equals(Object object) {
    if (object == this) {
      return true;
    } else if (object instanceof PlanGroup) {
      PlanGroup a = (PlanGroup) object;
      return Objects.equal(this.entries, a.entries);
    }

    return false;
  }

  @Override public final int hashCode() {
    return Arrays.hashCode(new Object[] { entries });
  }
}
