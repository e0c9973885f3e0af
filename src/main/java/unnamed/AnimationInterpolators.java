package unnamed;

import android.support.v4.view.animation.PathInterpolatorCompat;
import android.view.animation.Interpolator;

/**
 * Shared cubic bezier interpolators for animations.
 */

public final class AnimationInterpolators {
  /**
   * Holds shared constants only and cannot be instantiated.
   */
  private AnimationInterpolators() {}

  /**
   * Decelerating curve.
   */
  public static final Interpolator DECELERATE = PathInterpolatorCompat.create(0.0f, 0.0f, 0.2f, 1.0f);

  /**
   * Accelerating curve.
   */
  public static final Interpolator ACCELERATE = PathInterpolatorCompat.create(0.4f, 0.0f, 1.0f, 1.0f);

  /**
   * Standard accelerate-then-decelerate curve.
   */
  public static final Interpolator STANDARD = PathInterpolatorCompat.create(0.4f, 0.0f, 0.2f, 1.0f);
}
