package unnamed;

/**
 * The context factory a MapViewBase takes when none is set: an OpenGL ES 1.x context.
 */
final class DefaultCallback implements MapViewBase.ContextFactory {
  DefaultCallback(MapViewBase view) {
  }

  @Override
  public final HeadlessEgl.Context createContext(HeadlessEgl egl, HeadlessEgl.Config config) {
    return egl.createContext(config);
  }

  @Override
  public final void destroyContext(HeadlessEgl egl, HeadlessEgl.Context context) {
    egl.destroyContext(context);
  }
}
