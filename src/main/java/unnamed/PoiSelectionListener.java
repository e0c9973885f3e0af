package unnamed;

/**
 * Interface to notify when a POI is selected from the pager.
 */
public interface PoiSelectionListener {

  /**
   * A null poiMid clears the current selection.
   */
  void selectPoi(String poiMid);
}
