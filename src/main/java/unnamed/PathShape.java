/*
 * Abstract base with one Matrix per instance; subclasses supply transformPath.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathShape {
    public final Matrix matrix = new Matrix();

    public abstract void transformPath(Matrix source, Path path);
}
