package unnamed;

/**
 * A listener to manage map padding required for the POI pager.
 */
final class PoiMapPaddingListener implements VisibilityListener {

  PoiMapPaddingListener(PoiMapFragment owner) {
    this.owner = owner;
  }

  public final PoiMapFragment owner;

  @Override
  public final void onVisibilityChanged() {
    PoiMapFragment owner = this.owner;
    if (owner.googleMap != null) {
      int pagerHeight = owner.poiPager.isOnScreen() ? owner.poiPager.getHeight() : 0;
      // Pad the map bottom for the POI pager
      owner.googleMap.setPadding(0, 0, 0, pagerHeight);
    }
    // Runs once, the first time the sheet appears. It refits the camera with the new padding and
    // lifts the directions button above the sheet.
    if (owner.poiPager.isOnScreen() && !owner.sheetPadded) {
      owner.sheetPadded = true;
      owner.applyInitialCamera();
      owner.setPoiSheetTranslation(-owner.poiPager.getHeight());
    }
  }
}
