/*
 * Fixed drawable ids; ScrollHeaderController puts ICON_COLLAPSED or ICON_EXPANDED on its menu
 * item.
 */
package unnamed;

public final class DrawableResources2 {
  public static final int ICON_COLLAPSED = 2130838011;
  public static final int ICON_EXPANDED = 2130838012;
  public static final int ICON_OVERFLOW = 2130838078;
}
