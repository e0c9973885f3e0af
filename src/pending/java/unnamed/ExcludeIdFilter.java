package unnamed;

import java.util.Set;

/** Filters out a target whose label is within a pre-determined set. */
final class ExcludeIdFilter implements juw {
  public final Set excludedIds;

  ExcludeIdFilter(Set excludedIds) {
    this.excludedIds = excludedIds;
  }

  /**
   * Keeps targets whose label is absent from the set; an empty set keeps every target.
   */
  @Override
  public final boolean a(Object object) {
    InAppNotificationTarget target = (InAppNotificationTarget) object;
    return !this.excludedIds.contains(target.getLabel());
  }
}
