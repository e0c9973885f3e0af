/*
 * Base for painters that draw a ripple level onto a canvas under a transform; subclasses supply
 * drawWithMatrix, and draw reuses it with no transform.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

abstract class CanvasPainter {

    /**
     * Shared by every instance and every subclass, so callers must not modify it.
     */
    public static final Matrix IDENTITY_MATRIX = new Matrix();

    public abstract void drawWithMatrix(Matrix matrix, RippleRenderer renderer, int level, Canvas canvas);

    // Draws with the identity matrix.
    public final void draw(RippleRenderer renderer, int level, Canvas canvas) {
        drawWithMatrix(IDENTITY_MATRIX, renderer, level, canvas);
    }

}
