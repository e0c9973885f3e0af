/*
 * Holds up to four points. pointCount is the last filled index, or -1 when empty. drawTo draws
 * lines to every point after index 0.
 */
package unnamed;

import android.graphics.Path;

final class PointBuffer {
    public float[] xs;
    public float[] ys;
    public int pointCount;

    PointBuffer() {
        pointCount = -1;
        xs = new float[4];
        ys = new float[4];
    }

    final void drawTo(Path path) {
        for (int i = 1; i <= pointCount; i++) {
            path.lineTo(xs[i], ys[i]);
        }
    }
}
