package unnamed;

import android.os.Looper;

/**
 * Thread checks for work that blocks: every caller reads the disk or the network, or waits for a
 * connection (called from doInBackground, or before blockingConnect or GoogleAuthUtil), so each
 * call throws when it is made on the main thread.
 */
public final class MainThreadChecks {
  private MainThreadChecks() {}

  public static void checkNotMainThread() {
    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
      throw new IllegalStateException("Must not be called on the main thread");
    }
  }
}
