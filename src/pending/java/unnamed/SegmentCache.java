/*
 * Wraps another selector and turns its tiles into request-carrying tiles for the keyed segments
 * they contain, plus tiles for the levels adjacent to the active selection. refresh loads each
 * tile's segments through the loader, keeps them in an LRU cache, and rebuilds entries, neighbors
 * and usedKeys only when the input list changes or dirty is set. select and clearSelection set
 * dirty so the next call rebuilds. Every getter refreshes first, while projectTile, getScale and
 * listChildren do not consult the segments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import android.util.LruCache;

public final class SegmentCache implements TileSelector {

    // Dirty tracking
    public volatile boolean dirty = false;
    public SelectedKey selectedKey = null;
    public IndoorLevel selectedState = null;

    // Dependencies
    public final TileSelector source;
    public final TileLoader2 provider;
    public final LruCache cache;
    public final SelectionHolder selectionSource;

    // Cached state
    public long version = 0L;
    public List lastInput;
    public List entries;
    public Set neighbors;
    public Set usedKeys;

    public SegmentCache(
            TileSelector src,
            TileLoader2 prov,
            int size,
            SelectionHolder selSrc) {
        source = src;
        provider = prov;
        cache = new LruCache(size);
        selectionSource = selSrc;
    }

    private final void refresh(MapState state) {
        List input = source.getTiles(state);
        // Returns early only when dirty is unset and the new list equals the last input.
        if (!(dirty || input == null || !input.equals(lastInput))) {
            return;
        }

        version += 1L;
        // Cleared before the selection is read, so a select or clearSelection that arrives during
        // this pass leaves dirty set and triggers another rebuild.
        dirty = false;

        SelectionState2 selState = selectionSource.getState();
        SelectedKey activeKey = (selState != null) ? ((SelectedKey) selState.key) : null;

        Set entrySet = new HashSet();
        Set neighborSet = new HashSet();
        Set usedKeySet = new HashSet();

        Iterator it = input.iterator();
        while (it.hasNext()) {
            WorldTile tile = (WorldTile) it.next();
            Collection segments = ((Collection) cache.get(tile));
            if (segments == null) {
                segments = provider.load(tile);
                // The shared empty result is not cached, so such tiles are loaded again on every
                // rebuild.
                if (segments != TileLoader2.EMPTY_TILES) {
                    cache.put(tile, segments);
                }
            }

            // Pre-compute tracked keys
            Iterator keyIt = segments.iterator();
            while (keyIt.hasNext()) {
                TileEntry te = (TileEntry) keyIt.next();
                usedKeySet.add(te.key);
            }

            // Process each entry
            Iterator entryIt = segments.iterator();
            while (entryIt.hasNext()) {
                TileEntry te = (TileEntry) entryIt.next();
                TileKeyData td = selectionSource.getKeyData(te.key);
                IndoorLevel es;
                if (td == null) {
                    es = null;
                } else {
                    TileKeyBuilder builder = new TileKeyBuilder();
                    builder.keyData = td;
                    es = builder.build();
                }
                // Tiles are gathered in a HashSet, so several segments that yield the same request
                // tile count once, and entries has no defined order.
                if (es != null) {
                    RequestBuilder2 alt = new RequestBuilder2();
                    alt.setIndoorLevel(es);
                    entrySet.add(tile.withRequest(alt));
                }
                // Locked so that selectedKey and selectedState are read as the pair that select
                // writes together.
                synchronized (this) {
                    if (te.key.equals(selectedKey)) {
                        RequestBuilder2 selected = new RequestBuilder2();
                        selected.setIndoorLevel(selectedState);
                        entrySet.add(tile.withRequest(selected));
                    }
                }
                // Collect the levels directly above and below the active one
                if (es != null && te.key.equals(activeKey)) {
                    int trackedIdx = selState.indexOf((Object) es.data.id);
                    if (trackedIdx != -1) {
                        TileList ll = selState.tiles;
                        // Takes a window of the active index plus one level on each side, clipped
                        // to the list: index 3 of 5 yields 2 and 4, and index 0 yields only 1.
                        int start = Math.max(trackedIdx - 1, 0);
                        int end = Math.min(trackedIdx + 1 + 1, ll.size());
                        for (int i = start; i < end; ++i) {
                            if (i == trackedIdx) {
                                continue;
                            }
                            RequestBuilder2 btn = new RequestBuilder2();
                            btn.setIndoorLevel(
                                    IndoorLevel.of(
                                            ((TileCandidate) ll.get(i))
                                                    .levelData));
                            WorldTile neighbor = tile.withRequest(btn);
                            WorldTile projected = projectTile(neighbor, state.viewport.getCenterPoint());
                            // When the source selector cannot project the neighbor, the
                            // unprojected tile is kept instead.
                            if (projected == null) {
                                neighborSet.add(neighbor);
                            } else {
                                neighborSet.add(projected);
                            }
                        }
                    }
                }
            }
        }

        lastInput = input;
        entries = new ArrayList(entrySet);
        neighbors = neighborSet;
        usedKeys = usedKeySet;
    }

    @Override
    public final List getTiles(MapState state) {
        refresh(state);
        return entries;
    }

    @Override
    public final long getVersion() {
        return version;
    }

    public final Set getNeighbors(MapState state) {
        refresh(state);
        return neighbors;
    }

    public final Set getUsedKeys(MapState state) {
        refresh(state);
        return usedKeys;
    }

    public final SelectedKey pickKeyAt(MapState state) {
        refresh(state);

        // Find containing tile
        WorldTile target = null;
        // Uses the first tile of the last input whose bounds contain the camera centre. If that
        // tile's segments are absent from the cache, whether evicted or never stored, the result
        // is null.
        Iterator it = lastInput.iterator();
        while (it.hasNext()) {
            WorldTile tile = (WorldTile) it.next();
            if (tile.getBounds().contains(state.camera.getCenter())) {
                target = tile;
                break;
            }
        }

        if (target == null) {
            return null;
        }
        Collection segments = ((Collection) cache.get(target));
        if (segments == null) {
            return null;
        }

        ScreenPoint cur = state.camera.getCenter();
        double zoom = state.camera.zoom;
        // metersPerPixel is 8 up to zoom 19 and halves with each zoom step beyond. The radius
        // scales it by the cosine of the centre's y taken as an angle and truncates: zoom 21 at y
        // 60 gives 8 / 4 * 0.5 = 1.
        double metersPerPixel = 8.0;
        if (zoom > 19.0) {
            metersPerPixel = 8.0 / Math.pow(2.0, zoom - 19.0);
        }
        SelectedKey found = null;
        float threshold = 0.0f;
        int radius = (int) (AngleUtil.cos(AngleUtil.toRadians(cur.y)) * metersPerPixel);
        Bounds region = Bounds.around(cur.x, cur.y, radius);
        Iterator entryIt = segments.iterator();
        while (entryIt.hasNext()) {
            TileEntry entry = (TileEntry) entryIt.next();
            if (entry.intersects(region)) {
                float dist = entry.shape.distanceTo(cur);
                // Keeps the nearest intersecting entry; on equal distance the earlier entry stays,
                // and threshold is only read once found is set.
                if (found == null || dist < threshold) {
                    found = entry.key;
                    threshold = dist;
                }
            }
        }
        return found;
    }

    public final synchronized void select(SelectedKey key, TileKeyData data) {
        selectedKey = key;
        TileKeyBuilder builder = new TileKeyBuilder();
        builder.keyData = data;
        selectedState = builder.build();
        // dirty is set last, inside the lock, so the next refresh rebuilds with the new selection.
        dirty = true;
    }

    public final synchronized void clearSelection() {
        selectedKey = null;
        selectedState = null;
        dirty = true;
    }

    @Override
    public final WorldTile projectTile(WorldTile tile, ScreenPoint anchor) {
        return source.projectTile(tile, anchor);
    }

    @Override
    public final float getScale(ScreenPoint position) {
        return source.getScale(position);
    }

    @Override
    public final List listChildren(int depth, ScreenPoint state) {
        // Always returns an empty list rather than delegating to the source.
        return TileList.empty();
    }
}
