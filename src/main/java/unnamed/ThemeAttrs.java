/*
 * Holds theme attribute ids as constants: three are raw numeric ids read by LayoutMetrics, and the
 * rest alias R.attr entries.
 */
package unnamed;

/** Theme attribute resource ids. */
public final class ThemeAttrs {
  /**
   * LayoutMetrics reads attrFirst and attrSecond through ColorUtils.resolveThemeColor, and
   * attrThird as a boolean.
   */
  public static final int attrFirst = 2130771993;
  public static final int attrSecond = 2130771996;
  public static final int attrThird = 2130771997;
  public static final int CHECKBOX_STYLE_ATTR = R.attr.checkboxStyle;
  public static final int CHECKED_COLOR = R.attr.colorPrimary;
  public static final int COLOR_CONTROL_ATTR = R.attr.colorControlActivated;
  public static final int COLOR_ON_SURFACE_ATTR = R.attr.colorOnSurface;
  public static final int COLOR_PRIMARY_ATTR = R.attr.colorPrimary;
  public static final int navigationIcon = R.attr.navigationIcon;
  public static final int showRefreshButton = R.attr.showRefreshButton;
}
