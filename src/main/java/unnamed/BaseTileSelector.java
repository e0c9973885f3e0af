/*
 * Shared base for tile selectors: it resolves a style sheet for a screen point and uses it to
 * remap tile levels, list a fixed set of top-level tiles and report a scale. Every lookup goes
 * through getMetrics, which prefers a metrics provider and otherwise reads the zoom table held by
 * the options manager. Subclasses supply getTiles and getVersion.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTileSelector implements TileSelector {

    // Configuration
    public final TileExtent kind;
    public final TileSizing tileSource;
    public final ZoomTableManager options;
    public final MetricsProvider metrics;

    public BaseTileSelector(
            TileExtent kind,
            TileSizing sizing,
            ZoomTableManager options) {
        // Options must be non-null because getMetrics reads the zoom table from it whenever no
        // provider is set.
        this(kind, sizing, (ZoomTableManager) RendererPreconditions.checkNotNull(options), null);
    }

    private BaseTileSelector(
            TileExtent kind,
            TileSizing sizing,
            ZoomTableManager options,
            MetricsProvider metricsProvider) {
        this.kind = kind;
        tileSource = sizing;
        this.options = options;
        metrics = null;
    }

    @Override
    public final WorldTile projectTile(WorldTile src, ScreenPoint pt) {
        StyleSheet style = this.getMetrics(pt);
        int level;
        // Levels outside targetLevels, and mapped entries below zero, both yield null; with
        // targetLevels {0, 0, 2}, level 1 maps to 0 and level 5 gives null.
        if (src.level >= 0 && src.level < style.targetLevels.length) {
            level = style.targetLevels[src.level];
        } else {
            level = -1;
        }
        if (level < 0) {
            return null;
        }
        return src.withLevel(level);
    }

    @Override
    public final List listChildren(
            int zoomLevel,
            ScreenPoint position) {
        List queue = new ArrayList();
        StyleSheet style = getMetrics(position);
        // Only levels 0 to 2 are considered, and each enabled level i adds a 2^i by 2^i grid, so
        // the list holds at most 1 + 4 + 16 = 21 tiles.
        for (int i = 0; i <= 2; ++i) {
            if (style.enabledLevels.contains(i)) {
                int size = (1 << i);
                for (int j = 0; j < size; j++) {
                    for (int k = 0; k < size; k++) {
                        queue.add(new WorldTile(i, j, k, tileSource.getKey()));
                    }
                }
            }
        }
        return queue;
    }

    protected final StyleSheet getMetrics(ScreenPoint position) {
        MetricsProvider provider = this.metrics;
        if (provider != null) {
            return provider.getStyle(position, kind);
        }
        return options.getZoomTable().getStyle(position, kind);
    }

    @Override
    public float getScale(ScreenPoint position) {
        return this.getMetrics(position).scale;
    }
}
