/*
 * Guava predicate that casts each element to a TargetHolder and keeps it when the stored
 * SharingContext matches that holder's target.
 */
package unnamed;

import com.google.common.base.Predicate;

/** Keeps entries whose target matches the given metadata. */
final class ContainerMatchFilter implements Predicate {
  public final SharingContext matcher;

  ContainerMatchFilter(SharingContext matcher) {
    this.matcher = matcher;
  }

  @Override
  public final boolean apply(Object o) {
    // An element that is not a TargetHolder throws ClassCastException.
    final TargetHolder inAppTargetHolder = (TargetHolder) o;
    return matcher.matches(inAppTargetHolder.getTarget());
  }
}
