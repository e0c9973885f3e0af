package com.google.android.apps.travel.onthego.libs.utils;

import javax.inject.Inject;

/**
 * Simple abstraction for Android {@link android.os.SystemClock} functionality.
 *
 */
public class SystemClock {
  /**
   * The injectable constructor lets it be built without a module binding.
   */
  @Inject
  public SystemClock() { }
}
