/*
 * Base for schedulers that turn frame requests into GLSurfaceView render requests. requestFrame2
 * calls the subclass's scheduleFrame, and the subclass later calls renderFrame, which asks the
 * attached view, if any, to render.
 */
package unnamed;

import android.util.Log;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.view.Choreographer;

abstract public class RenderScheduler {

    /**
     * Always returns a ChoreographerScheduler; Choreographer.getInstance needs the calling thread
     * to have a Looper.
     */
    public static RenderScheduler create() {
        int sdkInt = Build.VERSION.SDK_INT;
        Choreographer choreographer = Choreographer.getInstance();
        return new ChoreographerScheduler(choreographer);
    }

    public static final String LOG_TAG = RenderScheduler.class.getSimpleName();
    /**
     * Volatile so a view set on one thread is seen by renderFrame on another; while null, frames
     * are dropped.
     */
    public volatile GLSurfaceView glSurfaceView = null;

    protected abstract void scheduleFrame();

    public final void requestFrame2(String reason) {
        if (Log.isLoggable(LOG_TAG, 3)) {
            RendererPreconditions.checkNotNull(reason, "reason");
            String.format("requestFrame(%s)", reason);
        }
        scheduleFrame();
    }

    protected final void renderFrame() {
        // Read once into a local, so a concurrent change cannot make the view null between the
        // check and requestRender.
        GLSurfaceView liveView = this.glSurfaceView;
        if (liveView != null) {
            if (Log.isLoggable(LOG_TAG, 2)) { }
            liveView.requestRender();
        } else {
            if (Log.isLoggable(LOG_TAG, 3)) { }
        }
    }
}
