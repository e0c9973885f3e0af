package unnamed;

/**
 * Settings of a bar renderer.
 */
public final class RendererOptions {
  /** Keeps bars inside the chart area. */
  public boolean clippingEnabled = true;
  /** Corner radius of the bar ends in pixels. */
  public float cornerRadius;
}
