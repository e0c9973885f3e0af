package com.google.android.libraries.material.math;

/**
 * Small float helpers for the material components.
 */
public final class MathUtils {
  private MathUtils() {}

  /** The absolute value of a float. */
  public static float abs(float value) {
    return value < 0 ? -value : value;
  }
}
