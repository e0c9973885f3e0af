package unnamed;

/** Further details a TargetRecord may carry about its target; callers pass none yet. */
public final class TargetDetails {
  private TargetDetails() {}
}
