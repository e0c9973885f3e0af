package com.google.android.m1p.maps.model;

/**
 * Supplies the tile images of a tile overlay.
 */
public interface TileProvider {
  /** The tile at column x, row y of the given zoom level, or null when there is none. */
  Tile getTile(int x, int y, int zoom);
}
