package unnamed;

/** Theme attribute resource ids. */
public final class ThemeAttrs {
  /**
   * Read by LayoutMetrics: attrThird as a boolean, the other two through resolveThemeColor.
   */
  public static final int attrFirst = 2130771993;
  public static final int attrSecond = 2130771996;
  public static final int attrThird = 2130771997;
}
