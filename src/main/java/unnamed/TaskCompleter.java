/*
 * Connection callbacks that complete a Task with a null result once connected; a suspension is
 * ignored and leaves the task pending.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

final class TaskCompleter implements ConnectionCallbacks2 {

    public final TaskCompletionSource completer;

    TaskCompleter(TaskCompletionSource completer) {
        this.completer = completer;
    }

    @Override
    public final void onConnected() {
        completer.setResult((Object) null);
    }

    @Override
    public final void onConnectionSuspended() {
    }
}
