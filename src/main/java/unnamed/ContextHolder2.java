package unnamed;

import android.content.Context;

public final class ContextHolder2 {

  /**
   * Volatile, so a value written on one thread is visible on others without locking.
   */
  public volatile Context appContext;
  public volatile Provider provider;

  private ContextHolder2() {}

  /**
   * The byte argument is ignored.
   */
  ContextHolder2(byte unused) {
    this();
  }
}
