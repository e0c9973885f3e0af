package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Region;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Draws the shadow around a corner arc: a radial gradient ring shadowPadding wide outside the arc.
 */
final class ArcEdgeOp extends CanvasPainter {
    public final ArcSegment arc;

    ArcEdgeOp(ArcSegment arc) {
        this.arc = arc;
    }

    @Override
    public final void drawWithMatrix(Matrix matrix, RippleRenderer renderer, int shadowPadding, Canvas canvas) {
        RectF bounds = new RectF(arc.left, arc.top, arc.right, arc.bottom);
        float startAngle = arc.startAngle;
        float sweepAngle = arc.sweepAngle;

        // The arc's own sector is clipped away so only the ring outside it is shaded.
        Path sector = renderer.path;
        sector.rewind();
        sector.moveTo(bounds.centerX(), bounds.centerY());
        sector.arcTo(bounds, startAngle, sweepAngle);
        sector.close();
        bounds.inset(-shadowPadding, -shadowPadding);

        renderer.glowColors[0] = 0;
        renderer.glowColors[1] = renderer.channelA;
        renderer.glowColors[2] = renderer.channelB;
        renderer.glowColors[3] = renderer.channelC;
        // Example: a 16 px wide ring with padding 4 starts fading at 1 - 4 / 8 = 0.5.
        float startRatio = 1.0F - shadowPadding / (bounds.width() / 2.0F);
        renderer.glowStops[1] = startRatio;
        renderer.glowStops[2] = startRatio + (1.0F - startRatio) / 2.0F;
        renderer.blurPaint.setShader(new RadialGradient(bounds.centerX(), bounds.centerY(),
                bounds.width() / 2.0F, renderer.glowColors, renderer.glowStops, Shader.TileMode.CLAMP));

        canvas.save();
        canvas.concat(matrix);
        canvas.clipPath(sector, Region.Op.DIFFERENCE);
        canvas.drawArc(bounds, startAngle, sweepAngle, true, renderer.blurPaint);
        canvas.restore();
    }
}
