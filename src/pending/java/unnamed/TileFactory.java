package unnamed;

/**
 * Abstract factory for creating tiles, which removes implementation details and differences
 * between map tiles, sat tiles, hybrid tiles, styled base tiles, styledTileOverlayer, indoor tiles,
 * and traffic tiles, and consolidates the relevant logic here.
 */
interface TileFactory {

  /** Tile with no styling or indoor */
  MapTile createTile(TileExtent extent, int canvasWidth, int canvasHeight);

  /** Base layer Tile with styling - currently always BASE. */
  MapTile createStyledTile(
      TileExtent extent, int canvasWidth, int canvasHeight, String stylingOptions);

  /** Indoor layer tile */
  IndoorLayer createIndoorLayer(int canvasWidth, int canvasHeight);

  /** Like copy construction, but with new styling (same as baseTile). */
  MapTile restyleTile(MapTile baseTile, int canvasWidth, int canvasHeight, String stylingOptions);

  /**
   * Traffic overlay tile at the given canvas size, with the factory's style attached.
   */
  MapTile createOverlayTile(int canvasWidth, int canvasHeight);

  /**
   * Tile built with createTyped. setMapType uses it when the extent matches the overlay config's
   * extent.
   */
  MapTile createTypedTile(TileExtent extent, int canvasWidth, int canvasHeight);
}
