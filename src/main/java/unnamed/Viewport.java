package unnamed;

/**
 * The size of the GL surface a map draws on, in pixels, as overlays are told when it changes.
 */
public final class Viewport {
  public final int width;
  public final int height;
  /** Told when a drawer wants another frame, for example once a background build is done. */
  public final RenderLifecycle lifecycle;

  public Viewport(int width, int height, RenderLifecycle lifecycle) {
    this.width = width;
    this.height = height;
    this.lifecycle = lifecycle;
  }

  public final void requestRender(boolean dirty, boolean wake) {
    lifecycle.invalidate(dirty, wake);
  }
}
