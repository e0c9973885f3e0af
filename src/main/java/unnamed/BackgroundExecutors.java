/*
 * Builds fixed-size thread pools that let even their core threads time out, so an idle pool keeps
 * no threads.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Fixed-size pools whose idle threads end after the keep-alive time. */
final class BackgroundExecutors {
  static ExecutorService create(int size, long keepAlive, TimeUnit unit, ThreadFactory factory) {
    ThreadPoolExecutor executor =
        new ThreadPoolExecutor(size, size, keepAlive, unit, new LinkedBlockingQueue(), factory);
    // Core threads never time out by default, and with core size equal to maximum size no thread
    // would ever end.
    executor.allowCoreThreadTimeOut(true);
    return executor;
  }

  private BackgroundExecutors() {}
}
