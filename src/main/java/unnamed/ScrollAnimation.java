/*
 * Collects gesture input between steps (zoom, rotation about a screen point, and pan), then
 * applies it to the camera on each advance. addDelta adds to the pending values under this
 * object's lock, and advance takes a snapshot and consumes it: the pan all at once, zoom and
 * rotation only in part, so small leftovers ease out over several steps. The animation reports
 * REDRAW until a step finds nothing left to apply.
 */
package unnamed;

final class ScrollAnimation extends CameraAnimation {
    public final MapCameraClamp settings;
    public float offsetX;
    public float offsetY;
    public float velocityX;
    public float velocityY;

    public float pivotX;
    public float pivotY;
    public volatile boolean active;

    /**
     * Every addDelta call returns this same array and overwrites it.
     */
    public final float[] screenPoint = new float[2];

    public ScrollAnimation(WorldCameraPosition from, MapCameraClamp settings) {
        super(from);
        this.settings = settings;
    }

    synchronized final float[] addDelta(float zoomDelta, float lsDelta, float focusX, float focusY, float deltaX, float deltaY) {
        offsetX += zoomDelta;
        offsetY += lsDelta;
        velocityX += deltaX;
        velocityY += deltaY;
        // A pure pan keeps the previous pivot.
        if (zoomDelta != 0 || lsDelta != 0) {
            pivotX = focusX;
            pivotY = focusY;
        }
        active = true;
        screenPoint[0] = Math.max(Math.min(current.zoom + offsetX, CameraController.maxZoom), 2);
        screenPoint[1] = CameraController.normalizeDegrees(current.bearing + offsetY);
        return screenPoint;
    }

    @Override
    public final CameraTarget advance(MapState state) {
        final float zoomPivotX;
        final float zoomPivotY;

        final float cameraDeltaX;
        final float cameraDeltaY;

        final float zoomDelta;
        final float lsDelta;

        synchronized (this) {
            zoomPivotX = pivotX;
            zoomPivotY = pivotY;

            cameraDeltaX = velocityX;
            cameraDeltaY = velocityY;

            // Consumes min(offset, 100 * offset^3): an offset of 0.1 or more is applied whole,
            // while 0.05 applies only 0.0125 and leaves the rest for later steps.
            zoomDelta = offsetX < 0 ? Math.max(offsetX, offsetX * offsetX * offsetX * 100) :
                    Math.min(offsetX, offsetX * offsetX * offsetX * 100);

            // Rotation uses 0.1 * offset^2 the same way: 10 degrees or more is applied whole,
            // while 5 applies 2.5.
            lsDelta = offsetY < 0 ? Math.max(offsetY, offsetY * offsetY * -0.1f) :
                    Math.min(offsetY, offsetY * offsetY * 0.1f);

            offsetX -= zoomDelta;
            offsetY -= lsDelta;
            velocityX = velocityY = 0f;
            // Stops once a step would apply less than 0.001 of both zoom and rotation and no pan
            // is queued.
            if (Math.abs(zoomDelta) < 0.001 &&
                    Math.abs(lsDelta) < 0.001 &&
                    cameraDeltaX == 0f &&
                    cameraDeltaY == 0f) {
                active = false;
                return current;
            }
        }

        final boolean applyCameraDeltas = cameraDeltaX != 0 || cameraDeltaY != 0;
        // The flag named zoom is set by a rotation step, and zoomAndTilt by a zoom step.
        final boolean zoom = lsDelta != 0;
        final boolean zoomAndTilt = zoomDelta != 0;

        if (applyCameraDeltas) {
            current = CameraController.translate(current, state, cameraDeltaX, cameraDeltaY);
            if (zoom || zoomAndTilt) {
                // The next helper reads its start point from the projection, so the projection
                // must hold the panned position.
                state.setPosition(current);
            }
        }

        if (zoom) {
            final ScreenPoint center = state.screenToWorld(zoomPivotX, zoomPivotY);
            current = CameraController.rotateAbout(state, settings, center, lsDelta);
            if (zoomAndTilt) {
                state.setPosition(current);
            }
        }

        if (zoomAndTilt) {
            current = CameraController.zoomAround(current, state, settings, zoomDelta, zoomPivotX, zoomPivotY);
        }
        return this;
    }

    @Override
    public final int getFlags() {
        return active ? CameraController.REDRAW : 0;
    }
}
