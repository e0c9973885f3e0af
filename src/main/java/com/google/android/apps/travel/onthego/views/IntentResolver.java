package com.google.android.apps.travel.onthego.views;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Resolves the activity that would handle an intent. */
public final class IntentResolver {

  /** @return the {@link ComponentName} for {@code intent}. */
  public static ComponentName resolveActivity(Context context, Intent intent) {
    // Returns null when no activity matches, which callers check before starting one.
    return intent.resolveActivity(context.getPackageManager());
  }
}
