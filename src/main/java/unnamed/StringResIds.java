/*
 * Holds string resource ids for a title and a message.
 */
package unnamed;

public final class StringResIds {
  public static final int titleResId = 2132017775;

  public static final int messageResId = 2132018043;
}
