package com.google.android.apps.travel.onthego.libs.styles;

import android.content.Context;
import android.graphics.Typeface;

import unnamed.ViewPoolSettings;

/**
 * Gives the typeface for one of the app's font names (ROBOTO_CONDENSED...) and a Typeface style.
 */
public final class Typefaces {

  public static Typeface getTypeface(Context context, String fontName, int style) {
    return new ViewPoolSettings().createTypeface(context, fontName, style);
  }
}
