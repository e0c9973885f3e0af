package unnamed;

/** Dimension resource for the POI pager peek height. */
public final class PoiPeekHeightRes {
  /**
   * Pixel height shown while the POI sheet peeks.
   */
  public static final int peekHeight = R.dimen.poi_peek_height;
}
