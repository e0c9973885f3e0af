package unnamed;

import java.util.Map;
import com.google.common.base.Predicate;

/**
 * True for ids with no key in the result map; deliverResults counts these as misses.
 */
final class UnknownIdFilter implements Predicate {
  public final Map knownMap;

  /* Identifies unknown ids by filtering out all ids in the known result map. */
  @Override
  public final boolean apply(Object id) {
    return !this.knownMap.containsKey((SortKey) id);
  }

  UnknownIdFilter(Map knownMap) {
    this.knownMap = knownMap;
  }
}
