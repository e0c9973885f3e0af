/*
 * Builds at most one selector and one flat selector, and returns the same instances on every later
 * call. Arguments to later calls are not compared with the recorded ones, and synchronization
 * keeps two concurrent first calls from creating two instances.
 */
package unnamed;

public final class CachingSelectorFactory extends TileSelectorFactory {

    // Selection state
    public TileSelector cachedSelector;
    public FlatTileSelector cachedFlatSelector;
    public TileExtent cachedKind;
    public int cachedSize;
    public boolean cachedWrap;

    @Override
    public final synchronized TileSelector createSelector(
            TileExtent kind,
            int minSize,
            boolean projectToSphere,
            TileSizing metrics,
            ZoomTableManager options) {
        if (cachedSelector == null) {
            cachedSelector = super.createSelector(kind, minSize, projectToSphere, metrics, options);
            cachedKind = kind;
            cachedSize = minSize;
            cachedWrap = projectToSphere;
        }
        return cachedSelector;
    }

    @Override
    public final synchronized FlatTileSelector createFlatSelector(
            TileExtent kind,
            boolean supportsHive,
            TileSizing metrics,
            ZoomTableManager options) {
        if (cachedFlatSelector == null) {
            // The parent returns null when supportsHive is false, so nothing is cached in that
            // case and the next call tries again.
            cachedFlatSelector = super.createFlatSelector(kind, supportsHive, metrics, options);
        }
        return cachedFlatSelector;
    }
}
