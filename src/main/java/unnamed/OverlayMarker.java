package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import javax.microedition.khronos.opengles.GL10;

/**
 * A marker drawn by an ItemOverlay: an image at a point on the ground, drawn at its own pixel size
 * with the anchor pixel (anchorX, anchorY) of the image on the point. update works out where it
 * falls on the screen for a frame; draw and hitTest use that.
 */
public class OverlayMarker implements MapLabel, Comparable<OverlayMarker> {
  public String id;
  public String title;
  public MarkerPosition position;
  public float rotation;
  public Bitmap bitmap;
  public int anchorX;
  public int anchorY;
  public int infoAnchorX;
  public int infoAnchorY;
  public int anchorMode;
  public float zIndex;
  public float alpha = 1.0f;
  public float scale = 1.0f;
  public boolean visible = true;
  public boolean touchable = true;
  public boolean draggable;
  /** Drawn above the other markers, as while it is dragged. */
  public boolean raised;
  /** Its info window is the one shown. */
  public boolean focused;
  public boolean focusVisible;
  public MarkerReleaseCallback callback;
  public Object payload;
  public MarkerOptions options;
  public ItemOverlay owner;
  /** The texture of bitmap, from the owner's cache; null until first drawn. */
  public BitmapEntry entry;
  public Bitmap entryBitmap;
  /** Where the image fell on the screen at the last update, in pixels. */
  public final Rect screenRect = new Rect();
  /** The ground point under the info window anchor at the last update. */
  public MarkerPosition infoAnchorPosition;

  public OverlayMarker(MarkerPosition position, float rotation, Bitmap bitmap, int anchorX, int anchorY,
      MarkerReleaseCallback callback, Object payload) {
    this.position = position;
    this.rotation = rotation;
    this.bitmap = bitmap;
    this.anchorX = anchorX;
    this.anchorY = anchorY;
    this.callback = callback;
    this.payload = payload;
  }

  public final void setOwner(ItemOverlay owner) {
    this.owner = owner;
  }

  public final synchronized MarkerPosition getPosition() {
    return position;
  }

  public final synchronized void setPosition(MarkerPosition position) {
    this.position = position;
  }

  public final synchronized Bitmap getBitmap() {
    return bitmap;
  }

  /** A new image; the texture of the old one is let go at the next draw. */
  public final synchronized void setIcon(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public final void setVisible(boolean visible) {
    this.visible = visible;
  }

  public final void setTouchable(boolean touchable) {
    this.touchable = touchable;
  }

  public final void setAlpha(float alpha) {
    this.alpha = alpha;
  }

  public final void setScale(float scale) {
    this.scale = scale;
  }

  public final void setInfoWindowAnchor(int x, int y) {
    infoAnchorX = x;
    infoAnchorY = y;
  }

  public final boolean isEnabled() {
    return visible;
  }

  public final synchronized Rect getScreenRect() {
    return new Rect(screenRect);
  }

  /** Works out where the image falls on the screen in this state. */
  public final synchronized void update(MapState state) {
    int[] point = state.toScreen(position);
    if (bitmap == null) {
      screenRect.set(point[0], point[1], point[0], point[1]);
      return;
    }
    int left = point[0] - Math.round(anchorX * scale);
    int top = point[1] - Math.round(anchorY * scale);
    screenRect.set(left, top, left + Math.round(bitmap.getWidth() * scale),
        top + Math.round(bitmap.getHeight() * scale));
    ScreenPoint ground = state.screenToWorld(left + infoAnchorX * scale, top + infoAnchorY * scale);
    infoAnchorPosition = ground == null ? position : new MarkerPosition(ground, 0);
  }

  /** Whether the screen pixel (x, y) falls on the image at the last update. */
  public final synchronized boolean hitTest(float x, float y, MapState state) {
    return touchable && visible && x >= screenRect.left && x <= screenRect.right
        && y >= screenRect.top && y <= screenRect.bottom;
  }

  /** Draws the image where the last update put it; the marker program must be bound. */
  public final synchronized void draw(GlContext context, MapState state, RenderParams params) {
    if (bitmap == null || owner == null) {
      return;
    }
    if (entry != null && entryBitmap != bitmap) {
      owner.bitmapCache.release(entryBitmap);
      entry = null;
    }
    if (entry == null) {
      entry = owner.bitmapCache.getOrCreateEntry(context, bitmap);
      entryBitmap = bitmap;
    }
    GL10 gl = context.gl;
    gl.glPushMatrix();
    gl.glTranslatef(screenRect.left, screenRect.top, 0.0f);
    if (rotation != 0.0f) {
      float pivotX = anchorX * scale;
      float pivotY = anchorY * scale;
      gl.glTranslatef(pivotX, pivotY, 0.0f);
      gl.glRotatef(rotation, 0.0f, 0.0f, 1.0f);
      gl.glTranslatef(-pivotX, -pivotY, 0.0f);
    }
    gl.glScalef(screenRect.width(), screenRect.height(), 1.0f);
    // The quad's texture corners are in texels; the texture matrix turns them into 0..1.
    gl.glMatrixMode(GL10.GL_TEXTURE);
    gl.glLoadIdentity();
    gl.glScalef(1.0f / entry.texture.texWidth, 1.0f / entry.texture.texHeight, 1.0f);
    gl.glMatrixMode(GL10.GL_MODELVIEW);
    // Premultiplied images fade by scaling every channel.
    gl.glColor4f(alpha, alpha, alpha, alpha);
    entry.texture.bind(gl);
    entry.quad.bind(context);
    gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
    gl.glMatrixMode(GL10.GL_TEXTURE);
    gl.glLoadIdentity();
    gl.glMatrixMode(GL10.GL_MODELVIEW);
    gl.glPopMatrix();
  }

  /** Lets go of the texture. */
  public final synchronized void release() {
    if (entry != null && owner != null) {
      owner.bitmapCache.release(entryBitmap);
    }
    entry = null;
    entryBitmap = null;
  }

  /** Lower z-index first; at equal z-index the marker lower on the screen comes later. */
  @Override
  public final int compareTo(OverlayMarker other) {
    int byIndex = Float.compare(zIndex, other.zIndex);
    if (byIndex != 0) {
      return byIndex;
    }
    return Integer.compare(screenRect.bottom, other.screenRect.bottom);
  }

  @Override
  public final String getName() {
    return title;
  }

  @Override
  public final float getPriority() {
    return zIndex;
  }

  /** The squared pixel distance from (x, y) to the anchor, for a tap on the image. */
  @Override
  public final synchronized int computeCost(float x, float y, MapState state) {
    if (!hitTest(x, y, state)) {
      return Integer.MAX_VALUE;
    }
    float dx = x - (screenRect.left + anchorX * scale);
    float dy = y - (screenRect.top + anchorY * scale);
    return Math.round(dx * dx + dy * dy);
  }

  @Override
  public final void activate() {
    focused = true;
    focusVisible = true;
  }

  @Override
  public final void deactivate() {
    focused = false;
    focusVisible = false;
  }

  /** Markers stand on the ground, not on a building level. */
  @Override
  public final EntityBounds getBounds() {
    return null;
  }

  @Override
  public final synchronized MarkerPosition getAnchorPosition() {
    return infoAnchorPosition != null ? infoAnchorPosition : position;
  }

  @Override
  public final boolean isSelectable() {
    return visible && touchable;
  }

  @Override
  public final synchronized boolean isVisibleIn(MapState state) {
    update(state);
    return visible && screenRect.right >= 0 && screenRect.left < state.width
        && screenRect.bottom >= 0 && screenRect.top < state.height;
  }
}
