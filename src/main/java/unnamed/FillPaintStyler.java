/*
 * Sets any given Paint to fill style, as its PaintStyler behaviour.
 */
package unnamed;

import android.graphics.Paint;

final class FillPaintStyler implements PaintStyler {
    @Override
    public final void applyStyle(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
    }
}
