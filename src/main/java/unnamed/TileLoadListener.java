package unnamed;

/**
 * Listener interface for tile loading.
 */
public interface TileLoadListener {

  /**
   * Called when a tile request has been resolved; tells whether a tile was stored for it.
   */
  void onTileLoadResult(boolean success);
}
