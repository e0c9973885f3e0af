/*
 * Dagger module that provides a new ConnectivityUtil and two display values as qualified Integers,
 * both read from the default display of an injected WindowManager; complete = false lets that
 * WindowManager come from another module.
 */
package com.google.android.apps.travel.onthego.libs.utils;

import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.apps.travel.onthego.libs.annotations.DisplayDensityDpi;
import com.google.android.apps.travel.onthego.libs.annotations.DisplayPortraitWidth;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module responsible for all utilities.
 */
@Module(injects = { DisplayUtil.class }, complete = false)
public class UtilsModule {
  @Provides
  ConnectivityUtil provideConnectivityUtil() {
    return new ConnectivityUtil();
  }

  @Provides
  @DisplayDensityDpi
  Integer provideDisplayDensity(WindowManager windowManager) {
    DisplayMetrics metrics = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(metrics);
    return metrics.densityDpi;
  }

  @Provides
  @DisplayPortraitWidth
  Integer provideDisplayPortraitWidth(WindowManager windowManager) {
    DisplayMetrics metrics = new DisplayMetrics();
    // Metrics of the display in its current rotation; the shorter side is the portrait width.
    windowManager.getDefaultDisplay().getMetrics(metrics);
    // A 1080 by 1920 screen held in landscape reports 1920 by 1080, and the minimum still gives
    // 1080.
    return Math.min(metrics.widthPixels, metrics.heightPixels);
  }
}
