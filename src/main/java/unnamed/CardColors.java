/*
 * Color resource identifiers that PlaceCard reads in this order and passes as the four colors of
 * its OpenHoursFormatter.
 */
package unnamed;

/**
 * Holds resources for card colors.
 */
public final class CardColors {

  static public final int colorLevel1;
  static public final int colorLevel2;
  static public final int colorLevel3;
  static public final int colorLevel4;

  static {
    colorLevel1 = 2131558760;
    colorLevel2 = 2131558852;
    colorLevel3 = 2131558867;
    colorLevel4 = 2131558882;
  }
}
