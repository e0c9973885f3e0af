/*
 * Holds two fixed int resource id constants.
 */
package unnamed;

/** Resource ids. */
public final class ResourceIds7 {
  public static final int iconId = 2131624076;
  public static final int titleId = 2131624081;
}
