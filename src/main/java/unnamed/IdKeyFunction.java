package unnamed;

import com.google.common.base.Function;

/** Maps an entry to the key used for matching. */
final class IdKeyFunction implements Function {
  /**
   * Stateless, so one shared instance is used; its keys make up the already-matched set in
   * buildResults.
   */
  public static final Function INSTANCE = new IdKeyFunction();

  private IdKeyFunction() {}

  @Override
  public final Object apply(Object o) {
    Name inAppTarget = (Name) o;
    // Profile ids use their value, everything else its label.
    return (inAppTarget.getType() == NameType.PROFILE_ID)
        ? inAppTarget.getValue().toString()
        : inAppTarget.getLabel();
  }
}
