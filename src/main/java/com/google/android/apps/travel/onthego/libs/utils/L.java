/*
 * Static wrappers over android.util.Log at debug, warning and error levels, all sharing one tag;
 * the warning and error forms can also pass a throwable for Log to record.
 */
package com.google.android.apps.travel.onthego.libs.utils;

import android.util.Log;

/**
 * Short-named log helpers: every message goes to android.util.Log under the app's tag.
 */
public final class L {
  private static final String TAG = "OnTheGo";

  /**
   * Private: static use only.
   */
  private L() {
  }

  public static void d(String message) {
    Log.d(TAG, message);
  }

  public static void w(String message) {
    Log.w(TAG, message);
  }

  public static void w(String message, Throwable throwable) {
    Log.w(TAG, message, throwable);
  }

  public static void e(String message) {
    Log.e(TAG, message);
  }

  public static void e(String message, Throwable throwable) {
    Log.e(TAG, message, throwable);
  }
}
