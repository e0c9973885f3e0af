package unnamed;

/**
 * A listener to animate the position of the directions button on the map.
 */
final class PoiSheetSlideListener implements ProgressListener {

  PoiSheetSlideListener(PoiMapFragment owner) {
    this.owner = owner;
  }

  public final PoiMapFragment owner;

  @Override
  public final void onProgress(float progress) {
    PoiMapFragment owner = this.owner;
    // With progress 0 the button sits a full pager height up. For example, height 300 and progress
    // 100 give -200.
    owner.setPoiSheetTranslation((float) -owner.poiPager.getHeight() + progress);
  }
}
