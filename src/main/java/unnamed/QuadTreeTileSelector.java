/*
 * Selects tiles by starting from a coarse covering of the visible region and recursively splitting
 * each tile whose estimated on-screen size is still too large, so near tiles end up finer than far
 * ones. getTiles sets the per-pass state (state, region, tilt cosine) before subdivide reads it,
 * and caches the list until the region or sizing key changes. computeCount serves as the version.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class QuadTreeTileSelector extends BaseTileSelector {

    // Current selection
    public final List tiles = new ArrayList();
    public long computeCount = 0L;

    // Computation state
    public final float minSizeSq;
    public MapState lastState;
    public final ScreenPoint scratchPoint = new ScreenPoint();

    // Cached computation
    public TileRegion lastRegion;
    public float cosLat;
    public TileRegion cachedRegion;

    public QuadTreeTileSelector(
            TileExtent kind,
            int minSizePx,
            TileSizing source,
            ZoomTableManager options) {
        super(kind, source, options);
        // Stored squared so subdivide can compare it with the squared projected size without a
        // square root; 256 px gives 65536.
        minSizeSq = (minSizePx * minSizePx);
    }

    @Override
    public final List getTiles(MapState state) {

        // Cache check
        TileRegion region = state.getVisibleRegion();
        TileRegion cr = cachedRegion;
        if (cr != null && region.equals(cr)
                && (tiles.isEmpty() ? true : ((WorldTile) tiles.get(0)).sizingKey.equals(tileSource.getKey()))) {
            return tiles;
        }

        ++computeCount;

        // Compute ideal zoom level from the projected edge length of the visible quad
        Quad quad = (Quad) region.getQuad();
        // The start level comes from the world length of one edge of the visible quad per screen
        // width, scaled by 256 density-adjusted pixels and subtracted from 30.
        int zoom = (int) (30.0F - MapState.toZoomLevel(
                quad.corners[3].distanceTo(quad.corners[2]) / state.width * (state.density * 256.0F)));

        // Reset state
        this.tiles.clear();
        this.lastState = state;
        this.lastRegion = state.getVisibleRegion();
        this.cosLat = (float) Math.cos(Math.toRadians(state.position.tilt));

        // Start at root tiles covering the visible region
        List starts = WorldTile.tilesCovering(region.getBounds(), zoom, tileSource.getKey());
        for (int i = 0; i < starts.size(); i++) {
            // Root tiles skip the bounds check; only their descendants are tested against
            // lastRegion.
            subdivide((WorldTile) starts.get(i), state.position.getTarget(), false);
        }

        // Cache for reuse
        cachedRegion = region;
        return tiles;
    }

    @Override
    public final long getVersion() {
        return computeCount;
    }

    private final void subdivide(WorldTile tile, ScreenPoint center, boolean checkBounds) {

        // Visibility check
        if (checkBounds && !lastRegion.intersects(tile.getBounds())) {
            return;
        }

        int level = tile.level;
        // Half the tile edge in world units, halving at each level: level 10 gives 2^19 = 524288,
        // and the origin plus this offset is the tile centre.
        int sz = 536870912 >> level;

        // Estimate the on-screen size of the tile from its center
        scratchPoint.set(tile.origin.x + sz, tile.origin.y + sz);
        float d = lastState.measureDistance(scratchPoint.x, scratchPoint.y, 0, true);
        float pixelSize = (sz << 1) * lastState.focalLength / d;

        // A tile splits while cosLat times its squared size reaches minSizeSq and its level is
        // below 30. At 60 degrees of tilt cosLat is 0.5, so the size must be about 1.41 times the
        // minimum.
        if (pixelSize * (cosLat * pixelSize) >= minSizeSq && level < 30) {
            List children = new ArrayList();
            StyleSheet style = getMetrics(center);
            // childLevelMap names the level to split into; a jump of diff levels yields a 2^diff
            // by 2^diff block of children, so diff 2 gives 16.
            int index = (tile.level >= 0 && tile.level < style.childLevelMap.length) ? style.childLevelMap[tile.level] : -1;
            if (index >= 0) {
                int diff = index - tile.level;
                int maxY = 1 << diff;
                for (int i = 0; i < maxY; ++i) {
                    for (int j = 0; j < maxY; ++j) {
                        children.add(tile.childAt(index, (tile.x << diff) + j, (tile.y << diff) + i));
                    }
                }
            }
            if (!children.isEmpty()) {
                Iterator it = children.iterator();
                while (it.hasNext()) {
                    WorldTile child = (WorldTile) it.next();
                    subdivide(child, center, true);
                }
                return;
            }
            // A tile with no mapped child level is kept as a leaf even though it is large.
            tiles.add(tile);
        } else {
            tiles.add(tile);
        }
    }
}
