package unnamed;

/**
 * Told about the GL surface of a map and its frames.
 */
public interface SurfaceListener {
  void onSurfaceChanged(GlContext context, Viewport viewport);

  /** The surface is going away; what it holds can still be freed. */
  void onSurfaceDestroyed(GlContext context);

  /** The surface went away with everything in it. */
  void onSurfaceLost();

  void onEndFrame(boolean hasMoved);

  void onPropertyUpdated(int propertyId);
}
