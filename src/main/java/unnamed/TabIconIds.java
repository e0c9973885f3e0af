/*
 * Resource id of the drawable shown on each of the seven day tabs.
 */
package unnamed;

public final class TabIconIds {
  public static final int tabIconId = 2130837615;
}
