package com.google.android.apps.travel.onthego.libs.environment;

import com.google.android.apps.travel.onthego.libs.environment.base.StethoInitializer;

/**
 * Release implementation of {@link StethoInitializer}.
 */
public final class ReleaseStethoInitializer implements StethoInitializer {
  /**
   * Constructs an instance of {@link ReleaseStethoInitializer}.
   */
  public ReleaseStethoInitializer() {
  }
}
