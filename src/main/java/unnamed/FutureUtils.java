/*
 * Helpers around futures: one runs a Callable on an executor and returns its task, and the other
 * blocks on a future and falls back to a default value on failure.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static <T> T awaitOrDefault(Future<T> future, T defaultValue) {
        try {
            return future.get();
        } catch (InterruptedException|ExecutionException e) {
            Logger.warn("Failed to execute", e);
            return defaultValue;
        }
    }

    public static <T> FutureTask<T> submitTask(ExecutorService executorService, Callable<T> callable) {
        FutureTask<T> task = new FutureTask<>(callable);
        // The task is returned so the caller can wait on it or cancel it.
        executorService.execute(task);
        return task;
    }

}
