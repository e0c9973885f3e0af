/*
 * Holds shared interpolator instances for animation code, created once when the class loads, plus
 * a linear interpolation helper.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class AnimationCurves {
  public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
  public static final TimeInterpolator PRIMARY_CURVE_INTERPOLATOR = new PrimaryCurveInterpolator();
  public static final TimeInterpolator SECONDARY_CURVE_INTERPOLATOR = new SecondaryCurveInterpolator();
  public static final TimeInterpolator TERTIARY_CURVE_INTERPOLATOR = new TertiaryCurveInterpolator();
  public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

  /**
   * Returns a at t = 0 and b at t = 1; a = 10, b = 20 and t = 0.5 give 15, and a t outside that
   * range extrapolates.
   */
  public static float lerp(float a, float b, float t) {
    return (b - a) * t + a;
  }
}
