/*
 * Default provider that chooses the selector implementation from the flags it receives.
 */
package unnamed;

public class TileSelectorFactory implements TileSelectorProvider {

    @Override
    public TileSelector createSelector(
            TileExtent kind,
            int minSize,
            boolean projectToSphere,
            TileSizing metrics,
            ZoomTableManager options) {
        // Sphere projection gets the size-driven quad-tree selector; otherwise a single-level flat
        // selector is built.
        if (projectToSphere) {
            return new QuadTreeTileSelector(kind, minSize, metrics, options);
        }
        return new FlatTileSelector(kind, metrics, options);
    }

    @Override
    public FlatTileSelector createFlatSelector(
            TileExtent kind,
            boolean supportsHive,
            TileSizing metrics,
            ZoomTableManager options) {
        // Without hive support, no flat selector is created and null is returned.
        if (supportsHive) {
            return new FlatTileSelector(kind, metrics, options);
        }
        return null;
    }
}
