package unnamed;

/**
 * The kinds of map tile: the base map and the layers drawn over or instead of it, and the scaled
 * sizes a tile selector may ask for.
 */
public enum TileExtent {
  BASE,
  DEFAULT,
  PRIMARY,
  ALTERNATE,
  HYBRID,
  TERRAIN,
  TRAFFIC,
  LABELS,
  INDOOR,
  VECTOR,
  SCALED_PRIMARY,
  SCALED_SECONDARY,
  SCALED_TERTIARY
}
