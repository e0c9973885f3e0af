/*
 * Holds four color resource ids that PlaceCardHolder resolves and hands to OpenHoursFormatter.
 */
package unnamed;

public final class RatingColors {
  public static final int ratingColorFour;
  public static final int ratingColorOne;
  public static final int ratingColorThree;
  public static final int ratingColorTwo;

  static {
    ratingColorOne = 2131558760;
    ratingColorTwo = 2131558852;
    ratingColorThree = 2131558867;
    ratingColorFour = 2131558882;
  }
}
