package unnamed;

import android.graphics.DashPathEffect;
import com.google.common.base.Preconditions;

/**
 * Utility methods for generating dash patterns.
 *
 */
public final class DashPatterns {
  /**
   * Parses the pattern string to a {@link DashPathEffect}. The string is comma separated interval
   * values, which must be numeric. Additionally, the number of interval values must be even.
   */
  public static DashPathEffect parseDashPattern(String dashPatternString) {
    Preconditions.checkNotNull(dashPatternString, "Dash pattern cannot be null");
    // split drops trailing empty strings, so "10,5," yields two intervals. An empty input yields
    // one interval, an odd count.
    String[] dashIntervalStrings = dashPatternString.split(",");
    Preconditions.checkArgument(dashIntervalStrings.length % 2 == 0,
        "Dash pattern %s does not have an even number of intervals: %s",
        new Object[] {dashPatternString, dashIntervalStrings.length});
    float[] dashPatternIntervals = new float[dashIntervalStrings.length];
    try {
      for (int i = 0; i < dashIntervalStrings.length; i++) {
        dashPatternIntervals[i] = Float.parseFloat(dashIntervalStrings[i]);
      }
    } catch (NumberFormatException nfe) {
      // The NumberFormatException is not attached as the cause.
      throw new IllegalArgumentException(
          new StringBuilder("Dash pattern should have numeric intervals: ")
            .append(dashPatternString)
            .toString());
    }

    // Phase 0 starts the pattern at its first interval. Example: "10,5" draws 10 on and 5 off.
    return new DashPathEffect(dashPatternIntervals, /* phase= */0);
  }

}
