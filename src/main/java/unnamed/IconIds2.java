package unnamed;

public final class IconIds2 {
  /**
   * Compile-time constant, so callers inline it and must be recompiled when it changes.
   */
  public static final int iconId = 2130838100;
}
