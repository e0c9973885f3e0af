/*
 * Stores tiles arriving for requests in a TileStore under one vector TileRequestSpec whose zoom
 * levels come from a bitmask. onTileReceived turns tile data into a TileLayer on the current
 * GlContext; a decoding IOException or onTileMissing stores a shared placeholder instead. Every
 * store drops the key from loadingKeys and informs the single registered listener. tileCache must
 * be set before responses arrive; getCachedTile and clearTileCache do nothing without it.
 */
package unnamed;

import com.google.android.m1p.maps.model.Tile;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Receives tiles for tile requests and stores them as TileDrawable objects in the tile store.
 */
public final class TileLoader implements TileResponseHandler {
  public static final TileDrawable placeholderTile = new EmptyDrawable();
  public final Set loadingKeys = Collections.synchronizedSet(new HashSet());
  public final Set pendingRequests = Collections.synchronizedSet(new HashSet());
  public final TileConfig config;
  public final TileRequestSpec tileRequestSpec;
  public final TileStore tileStore;
  public volatile GlContext tileCache;
  public volatile TileLoadListener listener;

  /**
   * @param config shared tile loading dependencies.
   * @param tilesToLoadWithLabels  The digits of this string form a bitmask; each set bit selects
   *                               the zoom level of the same index for the tile request spec.
   */
  public TileLoader(TileConfig config, String tilesToLoadWithLabels) {
    this.config = Preconditions.checkNotNull(config);
    // The digits are parsed as one decimal int whose bits pick zoom levels: "z5" becomes 5, binary
    // 101, selecting levels 0 and 2. No digits, or a value beyond int range, throws
    // NumberFormatException.
    int zoomBitmask = Integer.parseInt(tilesToLoadWithLabels.replaceAll("\\D", ""));
    int[] extractedZoomLevels = new int[32];
    int bitsWritten = 0;
    // Scans from the lowest bit, so levels come out ascending; the parsed value is never negative,
    // so only levels 0 to 30 can appear.
    for (int i = 0; i < 32; i++) {
      if (((1 << i) & zoomBitmask) != 0) {
        extractedZoomLevels[bitsWritten] = i;
        bitsWritten++;
      }
    }
    int[] selectedZoomLevels = new int[bitsWritten];
    System.arraycopy(extractedZoomLevels, 0, selectedZoomLevels, 0, bitsWritten);
    tileRequestSpec = new TileRequestSpec(TileExtent.VECTOR, null,
        ZoomFilter.fromLevels(selectedZoomLevels), null);

    // The default clock is set before TileStore.create runs.
    TileStore.setDefault(UptimeClock.INSTANCE);
    this.tileStore = TileStore.create();
  }

  /**
   * Only one listener may be registered at a time; a registered listener has to be cleared
   * with null before another one is set.
   */
  public final void setListener(TileLoadListener listener) {
    // Setting alternates between null and non-null: a second listener without clearing, or
    // clearing twice, throws IllegalArgumentException.
    if (this.listener == null) {
      Preconditions.checkArgument(listener != null);
    } else {
      Preconditions.checkArgument(listener == null);
    }
    this.listener = listener;
  }

  final TileDrawable getCachedTile(TileCoords tileId, boolean cacheFetch) {
    if (this.tileCache == null) {
      return null;
    }
    return tileStore.fetch(this.tileCache, tileRequestSpec, tileId, cacheFetch);
  }

  public final void clearTileCache() {
    if (tileCache != null) {
      tileStore.clear(tileCache, tileRequestSpec);
    }
  }

  @Override
  public final void onTileReceived(TileRequest request, Tile tile) {
    // Zero or negative dimensions fail with IllegalArgumentException before anything is stored.
    Preconditions.checkArgument(tile.width > 0, "width of tile image must be positive");
    Preconditions.checkArgument(tile.height > 0, "height of tile image must be positive");
    TileCoords coords = new TileCoords(request.x, request.y, request.zoom);
    try {
      TileContent content = new TileContent(coords, 0, tile.data, TileExtent.VECTOR);
      pendingRequests.remove(request);
      Preconditions.checkState(tileCache != null);
      // The volatile field is read once so the layer and the store use the same context.
      GlContext gl = tileCache;
      storeTile(coords, gl != null ? TileLayer.create(content, gl) : null, gl);
    } catch (IOException e) {
      storePlaceholder(coords);
    }
  }

  @Override
  public final void onTileMissing(TileRequest request) {
    pendingRequests.remove(request);
    storePlaceholder(new TileCoords(request.x, request.y, request.zoom));
  }

  private final void storePlaceholder(TileCoords coords) {
    Preconditions.checkState(tileCache != null);
    storeTile(coords, placeholderTile, tileCache);
  }

  private final void storeTile(TileCoords tileId, TileDrawable tile, GlContext gl) {
    if (tileStore != null) {
      tileStore.put(gl, tileRequestSpec, tileId, tile);
    }
    loadingKeys.remove(tileId);
    boolean tileWasLoaded = tile != null;
    // Read once into a local so a concurrently cleared listener is not called after the null
    // check. Only a null tile reports false; the placeholder counts as loaded.
    TileLoadListener currentListener = listener;
    if (currentListener != null) {
      currentListener.onTileLoadResult(tileWasLoaded);
    }
  }
}
