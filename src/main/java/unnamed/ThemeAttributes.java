package unnamed;

public final class ThemeAttributes {
  public static final int NO_ID = 0;
  /**
   * A one-entry attribute array for reading spirit_themes. Index 0 in the resulting attributes
   * refers to it.
   */
  public static final int[] ATTR_IDS = new int[] {R.attr.spirit_themes};
}
