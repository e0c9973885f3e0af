/*
 * Runs FrameDriver on the thread's Choreographer. Because each task caches one callback object,
 * removeFrame hands over the same callback that postFrame posted.
 */
package unnamed;

import android.view.Choreographer;

final class  ChoreographerFrameDriver extends FrameDriver {
  public Choreographer choreographer = Choreographer.getInstance();

  public ChoreographerFrameDriver() {}

  @Override public final void postFrame(FrameCallbackTask task) {
    choreographer.postFrameCallback(task.getFrameCallback());
  }

  @Override public final void removeFrame(FrameCallbackTask task) {
    choreographer.removeFrameCallback(task.getFrameCallback());
  }
}
