/*
 * Holds one theme resource id as a constant.
 */
package unnamed;

public final class ToolbarThemeIds {
  public static final int themeRes;

  static {
    themeRes = 2132082689;
  }
}
