/*
 * Holds integer color resource ids as constants so other classes can refer to them by name.
 */
package unnamed;

/** Color resource ids. */
public final class ColorIds3 {

  public static final int accentColor = 2131034142;

  public static final int surfaceColor = 2131034143;
  public static final int dividerColor = 2131034145;
}
