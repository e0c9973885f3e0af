/*
 * Interpolates two matrices entry by entry for animators, reusing two scratch arrays and one
 * result matrix across calls, so one instance serves one running animation at a time.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixValueEvaluator implements TypeEvaluator {
  public final float[] startValues;
  public final float[] endValues;
  public final Matrix result;

  public MatrixValueEvaluator() {
    startValues = new float[9];
    endValues = new float[9];
    result = new Matrix();
  }

  public Matrix interpolate(float fraction, Matrix startValue, Matrix endValue) {
    startValue.getValues(startValues);
    endValue.getValues(endValues);
    for (int i = 0; i < 9; i++) {
      float difference = endValues[i] - startValues[i];
      // Overwrites endValues in place; for example, start 1, end 3 and fraction 0.25 give 1 + 2 ×
      // 0.25 = 1.5.
      endValues[i] = startValues[i] + (difference * fraction);
    }
    // The returned matrix is the shared field, so a caller must copy it before the next call
    // changes it.
    result.setValues(endValues);
    return result;
  }

  @Override
  public Object evaluate(float fraction, Object startValue, Object endValue) {
    return interpolate(fraction, (Matrix) startValue, (Matrix) endValue);
  }
}
