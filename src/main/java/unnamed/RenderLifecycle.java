package unnamed;

/**
 * Drives the frames of a map; overlays tell it when they change.
 */
public interface RenderLifecycle {
  /** dirty: the picture changed and must be drawn again; wake: start over the wait for the next frame. */
  void invalidate(boolean dirty, boolean wake);
}
