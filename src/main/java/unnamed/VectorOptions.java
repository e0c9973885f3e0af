package unnamed;

import com.google.android.m1p.maps.model.TileProvider;

/**
 * The settings of a tile overlay: where its tile images come from, its z-index and whether it is
 * shown.
 */
public final class VectorOptions {
  public final String id;
  public final TileProvider tileProvider;
  public final float zIndex;
  public final boolean visible;

  public VectorOptions(String id, TileProvider tileProvider, float zIndex, boolean visible) {
    this.id = id;
    this.tileProvider = tileProvider;
    this.zIndex = zIndex;
    this.visible = visible;
  }
}
