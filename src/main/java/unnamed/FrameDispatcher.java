/*
 * Frame task for AnimatorStarter. It counts frames, then runs the owner's end action and starts
 * its animator, but only when the animator is not cancelled, not already started and under the
 * frame limit.
 */
package unnamed;

final class FrameDispatcher extends FrameCallbackTask {
  public final AnimatorStarter owner;

  FrameDispatcher(AnimatorStarter owner) {
    this.owner = owner;
  }

  @Override
  public final void onFrame(long frameTimeNanos) {
    owner.frameCount++;
    boolean canceled = owner.isCancelled(owner.animator);
    boolean started = owner.animator.isStarted();
    // Example: a limit of 3 blocks the restart from the third frame onward.
    boolean pastFrameLimit = owner.frameLimit != -1 && owner.frameCount >= owner.frameLimit;
    if (!canceled && !started && !pastFrameLimit) {
      if (owner.endAction != null) {
        owner.endAction.run();
      }
      owner.animator.start();
    }
  }
}
