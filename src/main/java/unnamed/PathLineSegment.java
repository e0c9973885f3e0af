package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * A straight line from the current point of a shape path to x, y.
 */
public final class PathLineSegment extends PathShape {
    public float x;
    public float y;

    @Override
    public final void transformPath(Matrix source, Path path) {
        source.invert(this.matrix);
        path.transform(this.matrix);
        path.lineTo(x, y);
        path.transform(source);
    }
}
