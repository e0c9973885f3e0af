package unnamed;

/** Style resource ids. */
public final class TripStyleIds {
  /**
   * Title text style, referenced by id from code.
   */
  public static final int tripTitleStyle = R.style.TripTitle;
}
