package unnamed;

/**
 * Parameters of the current render pass.
 */
public interface RenderParams {
  /**
   * Overlays in this package draw nothing for any pass index above 0.
   */
  int getPassIndex();

  DrawMode getDisplayMode();

  Layer getRenderState();
}
