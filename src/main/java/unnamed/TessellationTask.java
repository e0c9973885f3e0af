/*
 * Runnable that PolylineLayer.rebuild starts on its own thread. It copies the layer's pending
 * lines under the layer's lock and tessellates them with the primary setting. If that throws, it
 * retries on the unsimplified lines with the fallback setting when they total under 2000 points,
 * and otherwise uses an empty mesh. It then publishes the mesh together with the flag changes and
 * asks for a redraw.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

final class TessellationTask implements Runnable {
    public final PolylineLayer layer;

    TessellationTask(final PolylineLayer layer) {
        this.layer = layer;
    }

    @Override
    public final void run() {
        ArrayList<ScreenPolyline> list;
        synchronized (this.layer.lock) {
            // Copied under lock so rebuild can refill pending while a long tessellation runs.
            list = new ArrayList<ScreenPolyline>(this.layer.pending);
        }
        Mesh mesh;
        try {
            mesh = Tessellator.tessellate(list, Tessellator.tessellationPrimary);
        }
        catch (TessellationException ex) {
            // Fall back to the full lines, but only when they are small enough.
            try {
                final ArrayList<ScreenPolyline> list2 = new ArrayList<ScreenPolyline>(this.layer.lines);
                int pointCount = 0;
                final Iterator<ScreenPolyline> iterator2 = list2.iterator();
                while (iterator2.hasNext()) {
                    // Counts coords.length / 2 per line, so 3000 coords contribute 1500 to the
                    // limit.
                    pointCount += iterator2.next().coords.length / 2;
                }
                if (pointCount < 2000) {
                    mesh = Tessellator.tessellate(list2, Tessellator.tessellationFallback);
                }
                else {
                    mesh = Mesh.EMPTY;
                }
            }
            catch (TessellationException ex2) {
                mesh = Mesh.EMPTY;
            }
        }
        synchronized (this.layer.lock) {
            // Mesh and flags change in one locked block so needsRebuild and isReady never see a
            // new mesh without tessellated set, or building still true.
            this.layer.mesh = mesh;
            this.layer.tessellated = true;
            this.layer.building = false;
            if (this.layer.projection != null) {
                // Skipped when onSurfaceChanged has never stored a viewport; otherwise a frame is
                // requested so draw picks up the mesh.
                this.layer.projection.requestRender(true, false);
            }
        }
    }
}
