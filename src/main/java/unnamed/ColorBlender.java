package unnamed;

import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;

/** Lays one color over another. */
public final class ColorBlender {
  private ColorBlender() {}

  /** overlay, its opacity scaled by alpha (0 to 1), drawn over background. */
  public static int blend(int background, int overlay, float alpha) {
    int overlayAlpha = Math.round(Color.alpha(overlay) * alpha);
    return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, overlayAlpha), background);
  }
}
