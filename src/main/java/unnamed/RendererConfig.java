package unnamed;

/**
 * Switches the renderer reads everywhere: the display density (pixels per density-independent
 * pixel, set when a ContextManager is made), whether frames are throttled, and whether info windows
 * are hidden.
 */
public final class RendererConfig {
  public static volatile double density = 1.0;
  public static volatile boolean frameThrottling;
  public static volatile boolean hideInfoWindow;

  private RendererConfig() {
  }
}
