package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * An arc of the oval inside left, top, right and bottom, from startAngle over sweepAngle degrees.
 */
public final class ArcSegment extends PathShape {
    private static final RectF RECT = new RectF();
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcSegment(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void transformPath(Matrix source, Path path) {
        // The path is brought back into this segment's space, extended, and transformed again.
        source.invert(this.matrix);
        path.transform(this.matrix);
        RECT.set(left, top, right, bottom);
        path.arcTo(RECT, startAngle, sweepAngle, false);
        path.transform(source);
    }
}
