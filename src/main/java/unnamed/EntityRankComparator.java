package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders place entries by the rank their entity had (mid to rank), lowest first. Entries without
 * a rank go last.
 */
final class EntityRankComparator implements Comparator<PlaceEntry> {
  private final Map<String, Integer> ranks;

  EntityRankComparator(Map<String, Integer> ranks) {
    this.ranks = ranks;
  }

  @Override
  public int compare(PlaceEntry a, PlaceEntry b) {
    Integer rankA = ranks.get(a.key);
    Integer rankB = ranks.get(b.key);
    if (rankA == null || rankB == null) {
      return rankA == null ? (rankB == null ? 0 : 1) : -1;
    }
    return rankA.compareTo(rankB);
  }
}
