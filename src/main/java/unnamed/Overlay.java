package unnamed;

/**
 * Something the renderer draws over the map. Each frame the renderer calls prepareForDraw and then
 * draw once per pass. Touch hooks get screen pixels and, where there is one, the ground point under
 * them; an overlay that returns true takes the event and the ones below it don't see it.
 */
public abstract class Overlay {
  /** Told when the overlay needs a new frame; set by the renderer that holds the overlay. */
  public volatile RenderLifecycle lifecycle;

  /** The kind of overlay, which the renderer finds overlays by. */
  public abstract RenderType getRenderType();

  /** Called once a frame before the passes; false leaves the overlay out of this frame. */
  public boolean prepareForDraw(MapState state, GlContext context) {
    return true;
  }

  public abstract void draw(GlContext context, MapState state, RenderParams params);

  /** A new GL context is ready; the overlay may build its textures again. */
  public void onContextReady(GlContext context, RenderLifecycle lifecycle) {
    this.lifecycle = lifecycle;
  }

  /** The GL context went away with everything in it. */
  public void onGlContextLost(GlContext context) {
  }

  /** Frees what the overlay holds in the GL context. */
  public void release(GlContext context) {
  }

  /** Labels take taps through the label selector rather than one by one. */
  public boolean isLabel() {
    return false;
  }

  public boolean isInteractive() {
    return true;
  }

  public boolean hasSelection() {
    return false;
  }

  public boolean onTap(float x, float y, MapState state) {
    return false;
  }

  public boolean onDoubleTap(float x, float y, MapState state) {
    return false;
  }

  public boolean onFling(float velocityX, float velocityY, MapState state) {
    return false;
  }

  public boolean onDragStart(float x, float y, ScreenPoint point, MapState state) {
    return false;
  }

  public boolean onDragMove(float x, float y, ScreenPoint point, MapState state) {
    return false;
  }

  public boolean onDragEnd(float x, float y, MapState state) {
    return false;
  }

  /** Drops a pressed or selected state. */
  public void reset() {
  }

  /** Sets the GL color to an ARGB color, each channel as a 16.16 fixed-point fraction. */
  protected static void applyColor(javax.microedition.khronos.opengles.GL10 gl, int color) {
    gl.glColor4x(color >> 8 & 0xFF00, color & 0xFF00, color << 8 & 0xFF00, color >> 16 & 0xFF00);
  }

  /** False while the overlay still waits for what it is to draw. */
  public boolean isReady() {
    return true;
  }

  /** Asks for a new frame; false when no renderer holds the overlay. */
  protected boolean notifyUpdate() {
    RenderLifecycle current = lifecycle;
    if (current == null) {
      return false;
    }
    current.invalidate(true, false);
    return true;
  }
}
