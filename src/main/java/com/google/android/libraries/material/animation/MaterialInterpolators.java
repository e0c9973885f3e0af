/*
 * Exposes three shared path interpolators as static constants, so callers reuse one instance of
 * each instead of building their own.
 */
package com.google.android.libraries.material.animation;

import com.google.android.libraries.material.path.GoogleLibPathInterpolator;

/** Holds common interpolators that are easier to access and apply. */
public final class MaterialInterpolators {
  private MaterialInterpolators() {}

  /**
   * Holder class whose constants are each built once, when the class is first loaded.
   */
  public static final class Interpolators {
    public static final GoogleLibPathInterpolator linearOutSlowIn =
        new GoogleLibPathInterpolator(0f, 0f, 0.2f, 1f);
    public static final GoogleLibPathInterpolator fastOutLinearIn =
        new GoogleLibPathInterpolator(0.4f, 0f, 1f, 1f);
    public static final GoogleLibPathInterpolator fastOutSlowIn =
        new GoogleLibPathInterpolator(0.4f, 0f, 0.2f, 1f);

    private Interpolators() {}
  }
}
