package unnamed;

/**
 * The window surface factory a MapViewBase takes when none is set.
 */
final class DefaultSurfaceFactory implements MapViewBase.SurfaceFactory {
  /** The byte argument is ignored. */
  DefaultSurfaceFactory(byte unused) {
  }

  @Override
  public final HeadlessEgl.Surface createWindowSurface(HeadlessEgl egl, HeadlessEgl.Config config,
      Object nativeWindow) {
    return egl.createWindowSurface(config, nativeWindow);
  }

  @Override
  public final void destroySurface(HeadlessEgl egl, HeadlessEgl.Surface surface) {
    egl.destroySurface(surface);
  }
}
