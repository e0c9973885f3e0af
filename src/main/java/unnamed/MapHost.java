package unnamed;

/**
 * A map that overlay managers live in: it tells them about its surface and draws again when asked.
 */
public interface MapHost {
  void registerListener(SurfaceListener listener);

  void invalidate();
}
