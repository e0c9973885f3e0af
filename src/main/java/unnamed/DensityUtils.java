package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Makes it easier to compensate for varying pixel densities on Android.
 *
 */
public final class DensityUtils {
  public static float density   = 1;
  public static float baseScale = 1;

  /**
   * Density is kept in a static field. A null context reuses the last known value, which starts at
   * 1. For example, density 3 turns 10 dp into 30 px.
   */
  public static float dpToPx(Context context, float dp) {
    // without a context the last known density is used
    if (context != null) {
      density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
          context.getResources().getDisplayMetrics());
    }
    return density * dp;
  }

  /**
   * percent 0 gives start and percent 1 gives end; for example, lerp(10, 20, 0.25) = 12.5.
   */
  public static float lerp(float start, float end, float percent) {
    return end - (end - start) * (1 - percent);
  }
}
