/*
 * Paints the shadow strip along one straight edge, from an origin point to a segment's end point.
 * drawWithMatrix builds a rectangle in a rotated frame whose x axis follows the edge. It fills the
 * rectangle with a three-colour gradient taken from the RippleRenderer and draws it under the
 * caller's matrix. ShapePathBuilder creates these ops and also reads getAngle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Shader;

final class GradientEdgeOp extends CanvasPainter
{
    public final PathLineSegment segment;
    public final float originX;
    public final float originY;

    public GradientEdgeOp(PathLineSegment segment, float originX, float originY)
    {
        this.segment = segment;
        this.originX = originX;
        this.originY = originY;
    }

    @Override
    public final void drawWithMatrix(Matrix matrix, RippleRenderer renderer, int shadowPadding, Canvas canvas)
    {
        float deltaY = segment.y - originY;
        float deltaX = segment.x - originX;
        // Example: origin (0, 0) and segment end (3, 4) give a length of 5.
        float length = (float) Math.hypot(deltaY, deltaX);
        RectF bounds = new RectF(0.0F, 0.0F, length, 0.0F);

        Matrix localMatrix = new Matrix(matrix);
        localMatrix.preTranslate(originX, originY);
        // Pre-operations apply to points first, so a local point is rotated, then moved to the
        // origin, then mapped by the caller's matrix.
        localMatrix.preRotate(getAngle());

        bounds.bottom += (float) shadowPadding;
        // Together with the line above, the rectangle becomes (0, -shadowPadding, length, 0). With
        // padding 4 and length 5, it spans x from 0 to 5 and y from -4 to 0, on the negative-y
        // side of the edge.
        bounds.offset(0.0F, -((float) shadowPadding));

        // Writes into the renderer's shared colour array, so the gradient runs from channelC at
        // the top of the strip to channelA at its bottom, spread by shadowStops.
        renderer.shadowColors[0] = renderer.channelC;
        renderer.shadowColors[1] = renderer.channelB;
        renderer.shadowColors[2] = renderer.channelA;
        renderer.shadowPaint.setShader(new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom, renderer.shadowColors, renderer.shadowStops, Shader.TileMode.CLAMP));

        // save and restore keep the concatenated matrix from leaking into later drawing on the
        // same canvas.
        canvas.save();
        canvas.concat(localMatrix);
        canvas.drawRect(bounds, renderer.shadowPaint);
        canvas.restore();
    }

    final float getAngle()
    {
        // Example: segment (10, 10) from origin (0, 0) gives atan2(10, 10), which is 45 degrees.
        return (float) Math.toDegrees(Math.atan2((double) (segment.y - originY), (double) (segment.x - originX)));
    }
}
