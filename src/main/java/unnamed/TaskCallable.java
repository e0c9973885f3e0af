/*
 * Task body run by the FutureTask: sets started so finish won't post again, runs doInBackground at
 * thread priority 10 and posts the result. A throwable sets cancelled, posts the result so far
 * (null if doInBackground threw) and is rethrown.
 */
package unnamed;

import android.os.Binder;
import android.os.Process;

import java.util.concurrent.Callable;

final class TaskCallable implements Callable{
    public final BackgroundTask task;

    TaskCallable(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public final Object call() {
        this.task.started.set(true);
        Object result = null;

        try {
            Process.setThreadPriority(10);
            result = this.task.doInBackground();
            Binder.flushPendingCommands();
        } catch (Throwable e) {
            try {
                this.task.cancelled.set(true);
                throw e;
            } finally {
                this.task.postResult(result);
            }
        }

        this.task.postResult(result);

        return result;
    }
}
