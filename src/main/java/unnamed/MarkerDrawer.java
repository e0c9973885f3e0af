/*
 * Declares how point markers are painted onto a Canvas in three shapes: bar, circle and dot. Each
 * shape has a plain variant taking canvasPaint and an Outline variant taking paint, and the bar
 * methods also receive a caller-supplied RectF.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface MarkerDrawer {
    void drawBar(Canvas canvas, float cx, float cy, float innerSize, float outerSize, float white, RectF tempRect, Paint canvasPaint);

    void drawCircle(Canvas canvas, float cx, float cy, float innerRadius, float outerRadius, Paint canvasPaint);

    void drawDot(Canvas canvas, float cx, float cy, float radius, Paint canvasPaint);

    void drawBarOutline(Canvas canvas, float cx, float cy, float innerSize, float outerSize, float white, RectF tempRect, Paint paint);

    void drawCircleOutline(Canvas canvas, float cx, float cy, float innerRadius, float outerRadius, Paint paint);

    void drawDotOutline(Canvas canvas, float cx, float cy, float radius, Paint paint);
}
