package unnamed;

/** Layout resources used by the POI map. */
public final class PoiLayoutRes {
  public static final int poiCardLayout = R.layout.poi_card_layout;
  /**
   * Regular POI pages use poiSheetLayout; TransitItem pages use poiCardLayout.
   */
  public static final int poiSheetLayout = R.layout.poi_card_host_layout;
  public static final int mapLayout = R.layout.poi_layout;
}
