/*
 * Selects the tiles that cover the visible region at one zoom level, taken from the style's zoom
 * table, and caches the result until the region or the tile sizing key changes. Each recomputation
 * bumps version. Tilted or rotated views also drop covering tiles that do not meet the region.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlatTileSelector extends BaseTileSelector {

    // Cached computation
    public boolean flatten;
    public List cachedTiles;
    public TileRegion cachedRegion;
    public long version = 0L;

    public List fallbackTiles;
    public TileRegion lastRegion;

    public FlatTileSelector(
            TileExtent kind,
            TileSizing sizing,
            ZoomTableManager options) {
        super(kind, sizing, options);
        double n = RendererConfig.density;
        // Flattening applies only to the three scaled kinds on screens with density above 1, and
        // it lowers the reported scale by one.
        flatten = (kind == TileExtent.SCALED_PRIMARY
                || kind == TileExtent.SCALED_SECONDARY
                || kind == TileExtent.SCALED_TERTIARY) && n > 1.0;
    }

    @Override
    public final List getTiles(MapState state) {

        // Cache check
        TileRegion region = state.getVisibleRegion();
        TileRegion previous = cachedRegion;
        // An empty cached list counts as a match; otherwise the first tile's sizing key must equal
        // the current one, so a sizing change forces a recompute even when the region is
        // unchanged.
        if (previous != null && region.equals(previous)
                && (cachedTiles.isEmpty() ? true : ((WorldTile) cachedTiles.get(0)).sizingKey.equals(tileSource.getKey()))) {
            return cachedTiles;
        }
        version += 1L;

        // Compute tiles from visible region
        ArrayList tiles = WorldTile.tilesCovering(region.getBounds(), zoomLevel(state), tileSource.getKey());

        // Drop tiles outside the region when the camera is tilted or rotated
        if (state.position.tilt != 0.0F || state.position.bearing != 0.0F) {
            filterVisible(region, tiles);
        }

        // Cache
        cachedTiles = tiles;
        cachedRegion = region;
        return cachedTiles;
    }

    @Override
    public final long getVersion() {
        return version;
    }

    // Filters tiles to only those intersecting the region
    public static void filterVisible(
            TileRegion region,
            ArrayList tiles) {
        // Compacts the list in place and keeps its order: matching tiles are written to the front,
        // then the tail is removed from the end so no elements shift. With 5 tiles and 3 kept,
        // indices 4 and 3 are removed.
        int size = tiles.size();
        int write = 0;
        for (int i = 0; i < size; ++i) {
            WorldTile tile = (WorldTile) tiles.get(i);
            if (region.intersects(tile.getBounds())) {
                tiles.set(write, tile);
                write++;
            }
        }
        for (int n = size - 1; n >= write; --n) {
            tiles.remove(n);
        }
    }

    @Override
    public final float getScale(ScreenPoint point) {
        if (flatten) {
            return super.getScale(point) - 1.0F;
        }
        return super.getScale(point);
    }

    public final int zoomLevel(MapState state) {
        float zoom = state.position.zoom;
        StyleSheet style = getMetrics(state.position.getTarget());
        if (style != null) {
            // The cast truncates toward zero, so a product between -1 and 0 gives index 0, not -1.
            // With zoom 10.5, offset 2 and scale 2, the index is 17.
            int index = (int) ((zoom - style.zoomOffset) * style.zoomScale);
            if (index >= style.zoomTable.length) {
                return style.maxZoomLevel;
            }
            if (index < 0) {
                return -1;
            }
            return style.zoomTable[index];
        }
        return (int) zoom;
    }
}
