package unnamed;

import android.view.Choreographer;

/**
 * A {@link FrameCallbackTask} wraps a {@link Choreographer.FrameCallback} into your task semantics.
 */
public abstract class FrameCallbackTask {
  /**
   * This frame callback will only fire for the next frame.
   */
  public abstract void onFrame(long frameTimeNanos);

  public Choreographer.FrameCallback frameCallback;

  final Choreographer.FrameCallback getFrameCallback() {
    // Created once and then reused, so removeFrameCallback receives the same object that was
    // posted. A new wrapper would not match.
    if (frameCallback == null) {
      frameCallback = new ChoreographerCallback(this);
    }
    return frameCallback;
  }
}
