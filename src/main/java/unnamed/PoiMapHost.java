package unnamed;

import android.support.v4.app.Fragment;

/**
 * Interface of a fragment that shows points of interest on a map.
 */
public interface PoiMapHost {

  /**
   * Shows a set of Points of Interest.
   */
  void showPois(
      DataSource poiList,
      String initialPoiMid,
      boolean showPoiPager,
      boolean showDirectionsButton);

  Fragment asFragment();

  /**
   * Must be called before the fragment is created, because onCreate requires both arguments.
   */
  void setArgs(String tripId, Destination destination);
}
