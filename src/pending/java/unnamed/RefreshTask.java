/*
 * Runs MapViewImpl's base long-press handling with down true, skipping the hover reset.
 */
package unnamed;

final class RefreshTask implements Runnable {
  public final MapViewImpl mapView;

  RefreshTask(MapViewImpl mapView) {
    this.mapView = mapView;
  }

  @Override
  public final void run() {
    mapView.setBaseLongPressState(true, false);
  }
}
