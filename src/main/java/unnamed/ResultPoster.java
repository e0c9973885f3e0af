/*
 * Runs on the main thread through BackgroundTask's handler, calling onCancelled or onPostExecute
 * by the cancelled flag, then setting the task's state to PROVIDER_3.
 */
package unnamed;

final class ResultPoster implements Runnable {
    public final Object result;
    public final BackgroundTask task;

    ResultPoster(BackgroundTask task, Object result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        BackgroundTask task = this.task;
        Object result = this.result;
        if (task.cancelled.get()) {
            task.onCancelled(result);
        } else {
            task.onPostExecute(result);
        }

        task.state = ValueUtils.PROVIDER_3;
    }
}
