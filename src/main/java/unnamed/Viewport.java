package unnamed;

/**
 * The size of the GL surface a map draws on, in pixels, as overlays are told when it changes.
 */
public final class Viewport {
  public final int width;
  public final int height;

  public Viewport(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
