package unnamed;

/** Keeps entries whose target has an empty or unknown container. */
final class ContainerFilter implements juw {
  @Override
  public final boolean a(Object o) {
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
