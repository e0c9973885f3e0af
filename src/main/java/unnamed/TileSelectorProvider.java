/*
 * Factory contract for the two kinds of selector; createFlatSelector may return null, as the
 * default factory does when hive support is absent.
 */
package unnamed;

public interface TileSelectorProvider {

    FlatTileSelector createFlatSelector(
            TileExtent meta,
            boolean supportsHive,
            TileSizing source,
            ZoomTableManager options);

    TileSelector createSelector(
            TileExtent meta,
            int size,
            boolean sphere,
            TileSizing source,
            ZoomTableManager options);
}
