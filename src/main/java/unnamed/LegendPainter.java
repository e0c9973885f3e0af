/*
 * Declares a callback that paints one indexed legend entry onto a Canvas within bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface LegendPainter {
    void drawLegend(Canvas canvas, BoundsTracker boundsTracker, int index, RectF bounds, Paint fillBgPaint, Paint markerPaint);
}
