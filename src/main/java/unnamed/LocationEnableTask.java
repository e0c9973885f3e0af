package unnamed;

/**
 * A runnable to enable location on the map.
 */
final class LocationEnableTask implements Runnable {

  LocationEnableTask(TripMapFragment owner) {
    this.owner = owner;
  }

  public final TripMapFragment owner;

  /**
   * Runs after permission is granted, so googleMap must already be set.
   */
  @Override
  public final void run() {
    TripMapFragment owner = this.owner;
    owner.googleMap.setMyLocationEnabled(true);
    owner.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
  }
}
