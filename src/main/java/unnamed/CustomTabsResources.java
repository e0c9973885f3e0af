/*
 * Holds the drawable resource id that CustomTabsLauncher decodes as its close icon.
 */
package unnamed;

public final class CustomTabsResources {
  public static final int closeButtonIconRes;

  static {
    closeButtonIconRes = 2130837920;
  }
}
