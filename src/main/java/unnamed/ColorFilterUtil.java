/*
 * Turns a tint list and a blend mode into a PorterDuff color filter for a drawable's current
 * state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class ColorFilterUtil {

  private ColorFilterUtil() {}

  public static PorterDuffColorFilter createColorFilter(Drawable drawable,
      ColorStateList tint, PorterDuff.Mode tintMode) {
    // If either the tint or the mode is null, the result is null and no filter is built.
    if (tint != null && tintMode != null) {
      // The drawable's state set picks the color, and 0 is used when no state in the list matches.
      int colorFilter = tint.getColorForState(drawable.getState(), 0);
      return new PorterDuffColorFilter(colorFilter, tintMode);
    }

    return null;
  }
}
