package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * Runs callables on an executor and waits for their results.
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static FutureTask submitTask(Executor executor, Callable callable) {
        FutureTask task = new FutureTask(callable);
        executor.execute(task);
        return task;
    }

    /** Waits for the task; a task that threw, or a wait that was interrupted, gives defaultValue. */
    public static Object awaitOrDefault(FutureTask task, Object defaultValue) {
        try {
            return task.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            Logger.error("Task interrupted", e);
        } catch (ExecutionException e) {
            Logger.error("Task failed", e.getCause());
        }
        return defaultValue;
    }
}
