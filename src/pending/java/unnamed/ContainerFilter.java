package unnamed;

import com.google.common.base.Predicate;

/** Keeps entries whose target has an empty or unknown container. */
final class ContainerFilter implements Predicate {
  @Override
  public final boolean apply(Object o) {
    final TargetHolder inAppTargetHolder = (TargetHolder) o;
    return (inAppTargetHolder.getTarget().getContainer().isEmpty())
        || (inAppTargetHolder.getTarget().getContainer().equals(ContactSource.UNKNOWN_CONTAINER));
  }

  private ContainerFilter() {}

  /**
   * The byte argument is ignored; it only gives the class a non-private constructor.
   */
  ContainerFilter(byte b) {
    this();
  }
}
