package com.google.android.libraries.material.path;

import android.support.v4.view.animation.PathInterpolatorCompat;
import android.view.animation.Interpolator;

/**
 * A cubic Bezier interpolator from (0, 0) to (1, 1) with the control points (x1, y1) and (x2, y2).
 */
public final class GoogleLibPathInterpolator implements Interpolator {
  private final Interpolator interpolator;

  public GoogleLibPathInterpolator(float x1, float y1, float x2, float y2) {
    this.interpolator = PathInterpolatorCompat.create(x1, y1, x2, y2);
  }

  @Override
  public float getInterpolation(float input) {
    return interpolator.getInterpolation(input);
  }
}
