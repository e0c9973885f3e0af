/*
 * Holds integer dimension resource ids as constants; ExpandedTouchDelegate reads the minimum touch
 * size through this class.
 */
package unnamed;

/** Dimension resource ids. */
public final class DimenIds3 {

  public static final int avatarSize = 2131624020;
  public static final int minTouchTargetSize = 2131624025;

  public static final int cardCornerRadius = 2131624026;
}
