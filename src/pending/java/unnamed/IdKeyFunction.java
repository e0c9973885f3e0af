package unnamed;

/** Maps an entry to the key used for matching. */
final class IdKeyFunction implements jul {
  /**
   * Stateless, so one shared instance is used; its keys make up the already-matched set in
   * buildResults.
   */
  public static final jul INSTANCE = new IdKeyFunction();

  private IdKeyFunction() {}

  @Override
  public final Object a(Object o) {
    Name inAppTarget = (Name) o;
    // Profile ids use their value, everything else its label.
    return (inAppTarget.getNameKind() == NameKind.PROFILE_ID)
        ? inAppTarget.getValue().toString()
        : inAppTarget.getLabel();
  }
}
