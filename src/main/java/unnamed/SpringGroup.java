/*
 * Drives a set of springs from one shared frame task. Each spring starts marked active, and the
 * group listens to every spring so that a config change reactivates a settled one.
 * SpringGroupFrameTask steps the active springs each frame and marks settled ones inactive. Frames
 * are posted through the current thread's FrameDriver only while the group is started and
 * activeCount is above zero.
 */
package unnamed;

import android.support.v4.util.SimpleArrayMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Manages a collection of springs and steps them forward together. */
public final class SpringGroup {
  public final SpringListener springListener = new SpringGroupListener(this);
  public final CopyOnWriteArrayList springs;
  public final SimpleArrayMap activeSprings;
  public final FrameCallbackTask frameTask = new SpringGroupFrameTask(this);
  public int activeCount;
  public boolean frameScheduled;
  public boolean started;
  public long lastFrameTime;

  public SpringGroup(Spring... springs) {
    this.springs = new CopyOnWriteArrayList(springs);
    activeSprings = new SimpleArrayMap(springs.length);
    activeCount = springs.length;

    for (int i = 0; i < springs.length; i++) {
      springs[i].addListener(springListener);
      activeSprings.put(springs[i], true);
    }
  }

  public final void start() {
    if (started) {
      return;
    }
    started = true;
    // With -1, the frame task treats the first frame after a start as zero elapsed time, so time
    // spent stopped is not simulated.
    lastFrameTime = -1L;
    scheduleFrame();
  }

  public final void stop() {
    if (!started) {
      return;
    }
    if (frameScheduled) {
      frameScheduled = false;
      FrameDriver.current().removeFrame(frameTask);
    }
    started = false;
  }

  final void scheduleFrame() {
    // frameScheduled keeps at most one frame posted at a time; the frame task clears it before
    // calling back here.
    if (!frameScheduled && started && activeCount != 0) {
      frameScheduled = true;
      FrameDriver.current().postFrame(frameTask);
    }
  }
}
