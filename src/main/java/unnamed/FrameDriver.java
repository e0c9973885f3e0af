package unnamed;

/**
 * Provides a common interface for posting a callback to run on the next frame of the rendering
 * pipeline.
 */
public abstract class FrameDriver {

  /**
   * There is one driver per thread, because a Choreographer belongs to the thread that obtained
   * it. That thread needs a Looper.
   */
  public static final ThreadLocal instances = new FrameDriverThreadLocal();

  /**
   * @return a {@link FrameDriver} for the current thread.
   */
  public static FrameDriver current() {
    return (FrameDriver) instances.get();
  }

  /**
   * Schedule a callback for the next frame call.
   */
  public abstract void postFrame(FrameCallbackTask task);

  /**
   * Remove a scheduled callback.
   */
  public abstract void removeFrame(FrameCallbackTask runnable);
}
