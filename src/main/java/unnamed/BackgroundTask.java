/*
 * Runs a subclass's doInBackground through the FutureTask built in the constructor and hands the
 * result to onPostExecute or onCancelled on the main thread. TaskCallable sets started before the
 * work and posts the result itself. TaskFuture.done then calls finish, which posts only while
 * started is still false, so a run the callable already handled is not posted twice.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

abstract class BackgroundTask {
    /**
     * Created on first use under the class lock, then shared by all tasks.
     */
    public static Handler mainHandler = null;
    public volatile int state = ValueUtils.PROVIDER_1;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final AtomicBoolean started = new AtomicBoolean();
    public final FutureTask future;

    private static Handler getMainHandler() {
        synchronized(BackgroundTask.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }

            return mainHandler;
        }
    }

    BackgroundTask() {
        Callable callable = new TaskCallable(this);
        this.future = new TaskFuture(this, callable);
    }

    // Posts the result only if the callable never ran and so never posted it itself.
    final void finish(Object result) {
        if (!this.started.get()) {
            this.postResult(result);
        }
    }

    final void postResult(Object result) {
        getMainHandler().post(new ResultPoster(this, result));
    }

    protected abstract Object doInBackground();

    protected void onPostExecute(Object result) {
    }

    protected void onCancelled(Object result) {
    }

}
