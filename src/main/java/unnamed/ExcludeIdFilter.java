package unnamed;

import java.util.Set;
import com.google.common.base.Predicate;

/** Filters out a target whose label is within a pre-determined set. */
final class ExcludeIdFilter implements Predicate {
  public final Set excludedIds;

  ExcludeIdFilter(Set excludedIds) {
    this.excludedIds = excludedIds;
  }

  /**
   * Keeps targets whose label is absent from the set; an empty set keeps every target.
   */
  @Override
  public final boolean apply(Object object) {
    InAppNotificationTarget target = (InAppNotificationTarget) object;
    return !this.excludedIds.contains(target.getLabel());
  }
}
