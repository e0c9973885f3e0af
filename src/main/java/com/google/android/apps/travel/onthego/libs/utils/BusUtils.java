package com.google.android.apps.travel.onthego.libs.utils;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

/**
 * Provides common utility functions used to work with Otto event bus.
 *
 */
public final class BusUtils {
  private BusUtils() { }


  /**
   * Always posts through the main looper, even from the main thread, so delivery happens after the
   * current call returns.
   */
  public static void postOnMainThread(final Bus bus, final Object event) {
    Handler handler = new Handler(Looper.getMainLooper());
    handler.post(new Runnable() {
      @Override
      public void run() {
        bus.post(event);
      }
    });
  }
}
