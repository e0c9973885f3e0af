package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.m1p.maps.model.Tile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import javax.microedition.khronos.opengles.GL10;

/**
 * Images from a TileProvider laid on the map in the 256-pixel tile grid: the tiles over the view at
 * the tile level of the camera zoom (for a level the zoom table has no BASE tiles at, the nearest
 * level below), fetched on the executor and drawn as textured squares. About two screens of tiles
 * are kept; a tile the provider has no image for is remembered as missing.
 */
public final class VectorOverlay implements OverlayLayer, VectorHandle {
  public final VectorOptions options;
  public final OverlayLayerManager manager;
  public final ScheduledExecutorService executor;
  public final ZoomTableManager zoomTables;
  public final int maxTiles;
  /** Fetched images by tile, least recently used first; null for a missing tile. */
  public final LinkedHashMap<WorldTile, Bitmap> loaded = new LinkedHashMap<>(16, 0.75f, true);
  public final Set<WorldTile> loading = new HashSet<>();
  public final Map<WorldTile, GlTexture> textures = new HashMap<>();
  public List<WorldTile> visibleTiles = new ArrayList<>();
  /** The unit square on the ground, and texture corners with the image's top to the north. */
  public final DotRenderer square = new DotRenderer(4);
  public final EdgeBuffer corners = new EdgeBuffer(4);

  private VectorOverlay(VectorOptions options, int maxTiles, OverlayLayerManager manager,
      ScheduledExecutorService executor, ZoomTableManager zoomTables) {
    this.options = options;
    this.maxTiles = maxTiles;
    this.manager = manager;
    this.executor = executor;
    this.zoomTables = zoomTables;
    square.addVertex(0.0f, 0.0f, 0.0f);
    square.addVertex(0.0f, 1.0f, 0.0f);
    square.addVertex(1.0f, 0.0f, 0.0f);
    square.addVertex(1.0f, 1.0f, 0.0f);
    corners.addVertex(0.0f, 1.0f);
    corners.addVertex(0.0f, 0.0f);
    corners.addVertex(1.0f, 1.0f);
    corners.addVertex(1.0f, 0.0f);
  }

  /** A tile overlay for a screen of the given size in pixels. */
  public static VectorOverlay create(VectorOptions options, int widthPixels, int heightPixels,
      OverlayLayerManager manager, ScheduledExecutorService executor, ZoomTableManager zoomTables) {
    int perScreen = (widthPixels / 256 + 2) * (heightPixels / 256 + 2);
    return new VectorOverlay(options, 2 * perScreen, manager, executor, zoomTables);
  }

  /** The tile level for a camera zoom. */
  final int levelFor(MapState state) {
    int level = Math.max(0, Math.min(30, (int) state.zoom));
    if (zoomTables != null && zoomTables.hasZoomTable()) {
      StyleSheet style = zoomTables.getZoomTable().getStyle(state.position.getTarget(), TileExtent.BASE);
      return style.targetLevels[level];
    }
    return level;
  }

  @Override
  public synchronized void onViewportChanged(MapState mapState, GlContext gl) {
    if (!options.visible) {
      return;
    }
    int level = levelFor(mapState);
    visibleTiles = level < 0 ? new ArrayList<WorldTile>()
        : WorldTile.tilesCovering(mapState.getViewBox(), level, null);
    for (WorldTile tile : visibleTiles) {
      if (!loaded.containsKey(tile) && loading.add(tile)) {
        executor.execute(new TileFetch(this, tile));
      }
    }
  }

  /** Runs on the executor: asks the provider for the tile's image. */
  final void fetch(WorldTile tile) {
    Tile image = options.tileProvider.getTile(tile.x, tile.y, tile.level);
    Bitmap bitmap = image == null || image.data == null ? null
        : BitmapFactory.decodeByteArray(image.data, 0, image.data.length);
    synchronized (this) {
      loading.remove(tile);
      loaded.put(tile, bitmap);
      Iterator<WorldTile> oldest = loaded.keySet().iterator();
      while (loaded.size() > maxTiles && oldest.hasNext()) {
        oldest.next();
        oldest.remove();
      }
    }
    manager.invalidate();
  }

  @Override
  public synchronized void draw(GlContext gl, MapState mapState, RenderParams params) {
    if (!options.visible || params.getPassIndex() != 0) {
      return;
    }
    Iterator<Map.Entry<WorldTile, GlTexture>> stale = textures.entrySet().iterator();
    while (stale.hasNext()) {
      Map.Entry<WorldTile, GlTexture> entry = stale.next();
      if (loaded.get(entry.getKey()) == null) {
        entry.getValue().release();
        stale.remove();
      }
    }
    GL10 gl10 = gl.gl;
    gl.resetState();
    gl10.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
    gl10.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);
    square.bind(gl);
    corners.bind(gl);
    for (WorldTile tile : visibleTiles) {
      Bitmap bitmap = loaded.get(tile);
      if (bitmap == null) {
        continue;
      }
      GlTexture texture = textures.get(tile);
      if (texture == null) {
        texture = new GlTexture(gl);
        texture.linear = true;
        texture.load(bitmap);
        textures.put(tile, texture);
      }
      texture.bind(gl10);
      gl10.glPushMatrix();
      GlUtil.applyTransform(gl10, mapState, tile.origin, tile.getSize());
      gl10.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
      gl10.glPopMatrix();
    }
  }

  private void releaseTextures() {
    for (GlTexture texture : textures.values()) {
      texture.release();
    }
    textures.clear();
  }

  @Override
  public synchronized void onRelease() {
    releaseTextures();
  }

  @Override
  public synchronized void onRecycle() {
    textures.clear();
  }

  @Override
  public synchronized void onRemoved() {
    releaseTextures();
    loaded.clear();
  }

  @Override
  public void remove() {
    synchronized (manager) {
      manager.removeLayer(this);
    }
    manager.invalidate();
  }

  @Override
  public synchronized boolean isReady() {
    return !options.visible || loading.isEmpty();
  }

  @Override
  public boolean hitTest(float x, float y, ScreenPoint point, MapState state) {
    return false;
  }

  @Override
  public void onSurfaceChanged(GlContext gl, Viewport viewport) {
  }

  @Override
  public void onEndFrame(boolean hasMoved) {
  }

  @Override
  public void onStateChanged(int state) {
  }

  @Override
  public String getId() {
    return options.id;
  }

  @Override
  public float getZIndex() {
    return options.zIndex;
  }

  /** Fetches one tile's image off the GL thread. */
  static final class TileFetch implements Runnable {
    public final VectorOverlay overlay;
    public final WorldTile tile;

    TileFetch(VectorOverlay overlay, WorldTile tile) {
      this.overlay = overlay;
      this.tile = tile;
    }

    @Override
    public final void run() {
      overlay.fetch(tile);
    }
  }
}
