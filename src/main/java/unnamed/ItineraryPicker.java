package unnamed;

import com.google.common.base.Preconditions;
import java.util.List;

/** Picks the highest-scoring entry from a list. */
public final class ItineraryPicker {
  /** Returns the entry with the highest score, or null for a null or empty list. */
  public static ScoredItems selectLatest(List itineraries) {
    ScoredItems latest = null;
    if (itineraries != null && !itineraries.isEmpty()) {
      for (ScoredItems itinerary : (List<ScoredItems>) itineraries) {
        // The strict comparison keeps the first entry when scores are equal.
        if (latest == null ||
            itinerary.getScore() > latest.getScore()) {
          latest = itinerary;
        }
      }
      // The winner must have at least one item, and its first item must have a positive count, or
      // the check fails.
      Preconditions.checkArgument(latest != null && latest.getItemsCount() > 0
          && latest.getItems(0).getItemsCount() > 0);
    }
    return latest;
  }
}
