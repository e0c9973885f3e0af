package unnamed;

/**
 * Hears how far a map has come: whether its images are loaded, and at each step of the frame loop
 * whether the loop has come to rest (true only once a frame has ended with nothing left to draw).
 */
public interface MapRendererListener {
  void setLoaded(boolean loaded);

  void requestRender(boolean idle);
}
