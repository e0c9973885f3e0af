package unnamed;

import android.os.Looper;

/**
 * Checks which thread a call comes from: some calls belong on the main thread, blocking ones off
 * it.
 */
public class MainThreadChecker {
  public static final MainThreadChecker DEFAULT = new MainThreadChecker();

  public boolean isMainThread() {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  /** Throws unless called on the main thread. */
  public final void assertCalled() {
    if (!isMainThread()) {
      throw new IllegalStateException("Not on the main thread: " + Thread.currentThread().getName());
    }
  }

  /** Throws when called on the main thread. */
  public final void checkNotMainThread() {
    if (isMainThread()) {
      throw new IllegalStateException("On the main thread");
    }
  }
}
