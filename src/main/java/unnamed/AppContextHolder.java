/*
 * Holds a context and a provider in volatile fields, so a write on one thread is seen by reads on
 * other threads.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder {

  public volatile Context appContext;
  public volatile Provider provider;

  private AppContextHolder() {}

  AppContextHolder(byte unused) {
    this();
  }
}
