package unnamed;

import android.animation.TypeEvaluator;

/**
 * This evaluator can be used to perform type interpolation between integer
 * values that represent ARGB colors.
 */
public final class ArgbEvaluator2 implements TypeEvaluator {

  /**
   * A single instance of ArgbEvaluator2 to be used where needed.
   */
  public static final ArgbEvaluator2 INSTANCE = new ArgbEvaluator2();

  private ArgbEvaluator2() {}


  /**
   * This function returns the calculated in-between value for a color
   * interpolating between two source colors, {@code startValue} and {@code endValue}
   * for a fraction {@code fraction} between 0 and 1.
   */
  public static Integer interpolateArgb(float fraction, Integer startValue, Integer endValue) {
    int startInt = startValue;
    // The unsigned shift keeps alpha in 0..255 even when the colour's top bit is set.
    int startA = (startInt >>> 24);
    int startR = (startInt >> 16) & 0xff;
    int startG = (startInt >> 8) & 0xff;
    int startB = startInt & 0xff;

    int endInt = endValue;
    int endA = (endInt >>> 24);
    int endR = (endInt >> 16) & 0xff;
    int endG = (endInt >> 8) & 0xff;
    int endB = endInt & 0xff;

    // Each channel is interpolated on its own and truncated toward zero. For example, fraction 0.5
    // from red 0 to 255 gives 0 + (int) 127.5 = 127.
    return (startA + (int)(fraction * (endA - startA ))) << 24 |
            (startR + (int)(fraction * (endR - startR))) << 16 |
            (startG + (int)(fraction * (endG - startG))) << 8 |
            (startB + (int)(fraction * (endB - startB)));
  }

  /**
   * Evaluate method implements {@link TypeEvaluator#evaluate(float, Object, Object)}.
   */
  @Override
  public final Object evaluate(float fraction, Object startValue, Object endValue) {
    // Both values must be Integer colours, since any other type fails the cast.
    return interpolateArgb(fraction, (Integer) startValue, (Integer) endValue);
  }
}
