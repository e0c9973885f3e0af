package unnamed;

import com.google.android.m1p.maps.model.Tile;

/**
 * TileLoader implements this; it stores the shared placeholder for missing tiles.
 */
public interface TileResponseHandler {

  /** Callback for a tile request that produced no tile. */
  void onTileMissing(TileRequest request);

  /** Callback for a tile received for a request. */
  void onTileReceived(TileRequest request, Tile tile);
}
