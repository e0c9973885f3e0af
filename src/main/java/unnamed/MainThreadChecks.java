package unnamed;

import android.os.Looper;

/**
 * Thread checks for work that blocks: every caller reads the disk or the network, or waits for a
 * connection (called from doInBackground, or before blockingConnect or GoogleAuthUtil), so each
 * form throws when it is called on the main thread.
 */
public final class MainThreadChecks {
  private MainThreadChecks() {}

  public static void assertMainThread() {
    checkNotMainThread();
  }

  public static void checkMainThread() {
    checkNotMainThread();
  }

  public static void checkOnMainThread() {
    checkNotMainThread();
  }

  public static void checkNotMainThread() {
    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
      throw new IllegalStateException("Must not be called on the main thread");
    }
  }
}
