/*
 * Adapts a FrameCallbackTask to Choreographer's callback interface by passing each frame time, in
 * nanoseconds, to the task's onFrame.
 */
package unnamed;

import android.view.Choreographer;

final class ChoreographerCallback implements Choreographer.FrameCallback {
  public final FrameCallbackTask task;

  ChoreographerCallback(FrameCallbackTask task) {
    this.task = task;
  }

  @Override public final void doFrame(long frameTimeNanos) {
    task.onFrame(frameTimeNanos);
  }
}
