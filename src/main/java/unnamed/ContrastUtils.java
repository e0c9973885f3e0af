/*
 * Finds the lowest alpha at which text still meets a contrast ratio against an opaque background,
 * or returns -1 when even fully opaque text falls short.
 */
package unnamed;

import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;

public final class ContrastUtils {
  private ContrastUtils() {}

  public static int findMinAlphaForContrast(int textColor, int backgroundColor,
      float desiredContrast) {
    if (Color.alpha(backgroundColor) != 255) throw new IllegalArgumentException("background can not be translucent");
    textColor = ColorUtils.setAlphaComponent(textColor, 255);
    double contrast = ColorUtils.calculateContrast(textColor, backgroundColor);
    // Opaque text is the best case, so failing here means no alpha can succeed.
    if (contrast < desiredContrast) return -1;

    // Binary search for the lowest alpha that still reaches the desired contrast.
    int low = 0, high = 255;
    // Invariant: high meets the target and low is treated as failing; low 0 is never tested, so
    // the result is at least 1. From 0..255 the first probe is 127, and about eight probes follow.
    while (high-low > 1) {
      int mid = (high+low)/2;
      textColor = ColorUtils.setAlphaComponent(textColor, mid);
      contrast = ColorUtils.calculateContrast(textColor, backgroundColor);
      if (contrast < desiredContrast) {
        low = mid;
      } else {
        high = mid;
      }
    }
    return high;
  }
}
