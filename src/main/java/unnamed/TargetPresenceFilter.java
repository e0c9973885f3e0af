/*
 * Singleton Guava predicate that keeps a TopNEntry only when it has at least one field or at least
 * one in-app target.
 */
package unnamed;

import com.google.common.collect.Iterables;
import com.google.common.base.Predicate;

/** Keeps entries that have any fields or in-app targets. */
final class TargetPresenceFilter implements Predicate {
  public static final Predicate INSTANCE = new TargetPresenceFilter();

  private TargetPresenceFilter() {}

  @Override
  public final boolean apply(Object object) {
    final TopNEntry pageInfoHolder = (TopNEntry) object;
    // The targets are checked only when the fields are empty.
    return !Iterables.isEmpty(
            pageInfoHolder
                .getFields())
        || !Iterables.isEmpty(
            pageInfoHolder.getTargets());
  }
}
