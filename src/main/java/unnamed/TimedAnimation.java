/*
 * Zooms about a screen point over a fixed time. Each advance computes the end position with
 * zoomAround from the stored start, hands it to a fresh CameraTransition that is given only the
 * time left, and returns the result of that transition's first step; that transition's flags are
 * reported as this animation's flags.
 */
package unnamed;

import android.os.SystemClock;

final class TimedAnimation extends CameraAnimation {

    public final MapCameraClamp settings;
    public ViewportSource nextAnimation;
    public final float deltaX;
    public final float deltaY;
    public final float deltaZoom;
    public final int durationMs;
    public final long startTime;

    /**
     * zoomAroundPoint passes zoom levels, screen x and screen y here in that order, and advance
     * forwards deltaX as the zoom change and deltaY and deltaZoom as the anchor point.
     */
    protected TimedAnimation(WorldCameraPosition requirePixelCameraPosition2, MapCameraClamp settings, float deltaX,
                             float deltaY, float deltaZoom, int durationMs) {
        super(requirePixelCameraPosition2);
        this.settings = settings;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.deltaZoom = deltaZoom;
        this.durationMs = durationMs;

        startTime = SystemClock.uptimeMillis();
    }

    @Override
    public final CameraTarget advance(MapState requirePixelMapProjection) {
        final WorldCameraPosition newState = CameraController.zoomAround(current, requirePixelMapProjection, settings,
                deltaX, deltaY, deltaZoom);
        final int elapsedTimeMs = (int) (SystemClock.uptimeMillis() - startTime);
        // Once the time is up, the remaining duration is 0 or less, so the transition finishes on
        // its first step and yields newState.
        nextAnimation = new CameraTransition(current, newState, durationMs - elapsedTimeMs, true, 0.0f);
        return nextAnimation.advance(requirePixelMapProjection);
    }

    @Override
    public final int getFlags() {
        final ViewportSource nextAnimation = this.nextAnimation;
        return nextAnimation == null ? 0 : nextAnimation.getFlags();
    }
}
