/*
 * Submits a Callable to an executor as a FutureTask, and blocks on a future's result, substituting
 * a fallback value when the wait fails.
 */
package com.google.android.apps.travel.onthego.libs.utils;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Provides common utility functions used to work with futures.
 *
 */
public final class FutureUtil {
  private FutureUtil() { }


  public static <T> T safeGet(Future<T> future, T def) {
    T result = null;
    try {
      result = future.get();
    } catch (InterruptedException | ExecutionException e) {
      L.w("Failed to execute", e);
      // Interruption or an exception thrown by the task yields def; cancellation is not caught
      // here.
      result = def;
    }
    return result;
  }

  public static <T> FutureTask<T> executeTask(ExecutorService service, Callable<T> callable) {
    FutureTask<T> task = new FutureTask<>(callable);
    service.execute(task);
    return task;
  }
}
