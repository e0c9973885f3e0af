package com.google.android.apps.travel.onthego.libs.utils;

import android.util.DisplayMetrics;
import android.view.WindowManager;

import javax.inject.Inject;

/**
 * Reads the size of the display.
 */
public class DisplayUtil {
  @Inject WindowManager windowManager;

  @Inject
  public DisplayUtil() {}

  /** @return the height of the display in pixels, in its current rotation. */
  public int getHeight() {
    DisplayMetrics metrics = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(metrics);
    return metrics.heightPixels;
  }
}
