/*
 * Synchronized wrapper that passes axis layout and animation progress to a Series delegate and
 * sets ready after either call.
 */
package unnamed;

public class SurfaceController {
    public Series delegate;
    public boolean ready = false;
    public boolean animating;
    public int pendingFrames;
    public DataSeries renderer;

    public SurfaceController(Series delegate) {
        super();
        this.delegate = delegate;
    }

    public synchronized void bind(AxisInfo xInfo, AxisInfo yInfo, DataSeries renderer,
                           ValueFormatter formatter, boolean animate) {
        this.renderer = renderer;
        delegate.layout(xInfo, yInfo, formatter, renderer);
        ready = true;
    }

    public final synchronized void setProgress(float f) {
        // Progress below 1 marks the controller as still animating; 1 or more clears it.
        animating = f < 1;
        delegate.animate(f);
        ready = true;
    }

}
