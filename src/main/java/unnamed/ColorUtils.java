/*
 * Theme color helpers that resolve a color attribute from a view's or context's theme, and blend
 * one color over another.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public final class ColorUtils {
  public static int getThemeColor(View view, int attrId) {
    return ThemeAttributes.resolveColor(view.getContext(), attrId,
        view.getClass().getCanonicalName());
  }

  /**
   * Returns the resolved value's data, or defaultId itself as the color when the attribute does
   * not resolve.
   */
  public static int resolveThemeColor(Context context, int attrId, int defaultId) {
    TypedValue value = ThemeAttributes.resolve(context, attrId);
    if (value != null) {
      return value.data;
    }
    return defaultId;
  }

  /**
   * Scales color's own alpha by the factor and then composites it over baseColor. For example, an
   * opaque color at 0.5 gets alpha round(127.5) = 128.
   */
  public static int blendColors(int baseColor, int color, float alpha) {
    return android.support.v4.graphics.ColorUtils.compositeColors(
        android.support.v4.graphics.ColorUtils.setAlphaComponent(
            color, Math.round((float) Color.alpha(color) * alpha)),
        baseColor);
  }
}
