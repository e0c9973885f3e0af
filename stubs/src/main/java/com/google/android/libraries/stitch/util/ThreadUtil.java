// Stand-in for com.google.android.libraries.stitch.util.ThreadUtil (a Google-internal library that
// no registry serves). Written from the app's callers.
package com.google.android.libraries.stitch.util;

import android.os.Looper;

/** Thread checks. */
public final class ThreadUtil {
  private ThreadUtil() {}

  /** Throws when called on the main thread. */
  public static void ensureBackgroundThread() {
    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
      throw new IllegalStateException("Must be called on a background thread");
    }
  }
}
