package unnamed;

/** A listener to receive a reference to the metadata for the current trip. */
final class PoiListLoadListener implements ResultCallback {

  PoiListLoadListener(PoiMapFragment owner) {
    this.owner = owner;
  }

  public final PoiMapFragment owner;

  @Override
  public final void onResult(Object result) {
    PoiMapFragment owner = this.owner;
    owner.poiMetadata = (ListRepository) result;
    // With the flag on, refreshMarkers waits for this metadata.
    owner.refreshMarkers();
  }
}
