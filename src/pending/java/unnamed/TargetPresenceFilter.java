package unnamed;

/** Keeps entries that have any fields or in-app targets. */
final class TargetPresenceFilter implements juw {
  /**
   * Stateless, so one shared instance serves every caller; drops only entries with neither fields
   * nor targets.
   */
  public static final juw INSTANCE = new TargetPresenceFilter();

  private TargetPresenceFilter() {}

  @Override
  public final boolean a(Object object) {
    final TopNEntry pageInfoHolder = (TopNEntry) object;
    return !jzo.c(
            pageInfoHolder
                .getFields())
        || !jzo.c(
            pageInfoHolder.getTargets());
  }
}
