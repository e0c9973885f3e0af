/*
 * Inherits per-animator cancel tracking and owns a FrameDispatcher task that reads this object's
 * public fields. On a normal end, the task is posted through the current thread's FrameDriver, and
 * that task decides whether to run endAction and start the animator again.
 */
package unnamed;

import android.animation.Animator;

/**
 * Restarts an animator on the next frame after it ends, unless it was cancelled.
 */
public final class AnimatorStarter extends CancelTrackingListener {
  public static void attachTo(Animator animator, int frameDelay, Runnable endAction) {
    animator.addListener(new AnimatorStarter(animator, -1, endAction));
  }

  public final Animator animator;
  /**
   * A value of -1 turns off the frame limit check in FrameDispatcher.
   */
  public final int frameLimit;
  /**
   * FrameDispatcher increments this on each frame it handles, and nothing here resets it.
   */
  public int frameCount;
  public final Runnable endAction;

  public FrameCallbackTask frameTask = new FrameDispatcher(this);

  private AnimatorStarter(Animator animator, int frameLimit, Runnable endAction) {
    this.animator = animator;
    this.frameLimit = frameLimit;
    this.endAction = endAction;
  }

  @Override public final void onAnimationEnd(Animator animator) {
    if (!isCancelled(animator)) {
      FrameDriver.current().postFrame(frameTask);
    }
  }
}
