/*
 * Turns frame requests into Choreographer callbacks: scheduleFrame posts this object, and on the
 * next frame doFrame calls renderFrame from RenderScheduler.
 */
package unnamed;

import android.view.Choreographer;

final class ChoreographerScheduler extends RenderScheduler implements Choreographer.FrameCallback {
    public final Choreographer choreographer;

    public ChoreographerScheduler(Choreographer choreographer) {
        this.choreographer = RendererPreconditions.checkNotNull(choreographer, "choreographer");
    }

    @Override
    protected final void scheduleFrame() {
        // A posted frame callback runs once, so each frame needs its own request.
        this.choreographer.postFrameCallback(this);
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        renderFrame();
    }
}
