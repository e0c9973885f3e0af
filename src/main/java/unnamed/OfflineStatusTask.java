package unnamed;

import android.os.AsyncTask;

/**
 * A task that loads the offline maps status and applies it to the map.
 */
final class OfflineStatusTask extends AsyncTask<Void, Void, Boolean> {

  public final TripMapFragment owner;

  OfflineStatusTask(TripMapFragment owner) {
    this.owner = owner;
  }

  /**
   * Checks whether offline maps are available for the destination.
   */
  @Override
  public final Boolean doInBackground(Void... params) {
    // Runs off the main thread. Offline maps count as available only if access is granted and the
    // tile cache reports the destination available.
    TripMapFragment owner = this.owner;
    boolean offlineMapsAvailable = owner.offlineMaps.hasAccess(owner.accountId,
        owner.tripId,
        owner.destination.featureId)
        && owner.tileCacheFactory.hasMaps(owner.accountId, owner.destination.featureId);
    return offlineMapsAvailable;
  }

  @Override
  public final void onPostExecute(Boolean offlineMapsAvailable) {
    TripMapFragment owner = this.owner;
    owner.offlineMapsAvailable = offlineMapsAvailable;
    // On the first resume there is no map yet, so it is requested and onMapReady applies the
    // status. Later resumes only reapply the cache mode.
    if (owner.googleMap == null) {
      owner.mapView.getMapAsync(owner);
    } else {
      owner.updateTileCache();
    }
  }
}
