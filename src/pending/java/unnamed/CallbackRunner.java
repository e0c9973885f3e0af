/*
 * Adapts an AnimationTask to Runnable so that run() calls its execute().
 */
package unnamed;

final class CallbackRunner implements Runnable {
  public final AnimationTask task;

  /* package */CallbackRunner(AnimationTask task) {
    this.task = task;
  }

  @Override
  public final void run() {
    task.execute();
  }
}
