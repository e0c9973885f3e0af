/*
 * Holds the two layout resource ids that PlaceCardHolder accepts.
 */
package unnamed;

public final class CardLayoutIds {
  public static final int layoutCompact;
  public static final int layoutWide;

  static {
    layoutCompact = 2131034352;
    layoutWide = 2131034353;
  }
}
