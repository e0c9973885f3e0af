package com.google.android.apps.travel.onthego.views;

import android.os.Build;
import android.widget.TextView;

/**
 * Compatibility class for TextView enhancements that are built-in from API Level 23.
 */
public final class TextViewCompat {
  public static void setBreakStrategy(TextView textView, int strategy) {
    // TextView.setBreakStrategy exists only from API 23. Older devices skip the call.
    if (Build.VERSION.SDK_INT >= 23) {
      textView.setBreakStrategy(strategy);
    }
  }
}
