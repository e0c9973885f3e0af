/*
 * Composite painter that holds a list of child painters and its own Matrix, and draws the children
 * in list order, passing the renderer, int and canvas through unchanged.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.List;

final class DrawableGroup extends CanvasPainter {
    public final List children;
    public final Matrix matrix;

    DrawableGroup(List list, Matrix matrix) {
        this.children = list;
        this.matrix = matrix;
    }

    // Draws every child with this group's own matrix, ignoring the one passed in.
    @Override
    public final void drawWithMatrix(Matrix matrix, RippleRenderer rippleRenderer, int i, Canvas canvas) {
        // An element that is not a CanvasPainter throws ClassCastException here.
        for (CanvasPainter drawWithMatrix : (List<CanvasPainter>) this.children) {
            drawWithMatrix.drawWithMatrix(this.matrix, rippleRenderer, i, canvas);
        }
    }
}
