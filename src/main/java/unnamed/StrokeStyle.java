/*
 * Styles a paint for outline-only drawing by setting its style to STROKE.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Paint.Style;

final class StrokeStyle implements PaintStyler {
  @Override
  public final void applyStyle(Paint paint) {
    paint.setStyle(Style.STROKE);
  }
}
