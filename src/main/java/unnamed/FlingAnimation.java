/*
 * Moves the camera by a decaying velocity on each step until both components fall below a minimum
 * speed, clamping every step with the shared settings. addVelocity and advance both read and write
 * the velocity and the last step time under this object's lock.
 */
package unnamed;

import android.os.SystemClock;

final class FlingAnimation extends CameraAnimation {
    public float velocityX;
    public float velocityY;
    public long lastTime;

    public final MapCameraClamp settings;
    private static final float deceleration = 0.006f;
    private static final float minSpeed = 0.15f;

    public FlingAnimation(WorldCameraPosition position, MapCameraClamp bounds) {
        super(position);
        settings = bounds;
    }

    /**
     * Replaces rather than adds to the velocity, and restarts the step clock.
     */
    synchronized final void addVelocity(float velocityX, float velocityY) {
        // need to invert flings since we're really moving the camera, not the map2D.
        this.velocityX = velocityX * -0.001f;
        this.velocityY = velocityY * -0.001f;
        lastTime = SystemClock.uptimeMillis();
    }

    @Override
    public final CameraTarget advance(MapState state) {
        final long time = SystemClock.uptimeMillis();
        final float x;
        final float y;

        synchronized (this) {
            final long delta = time - lastTime;
            lastTime = time;

            // Exact exponential decay over the elapsed time: for a 16 ms step, e is about 0.908
            // and sd about 15.3, the distance a unit velocity covers in that time.
            final float e = (float) Math.exp(-delta * deceleration);
            final float sd = (1 - e) / deceleration;
            x = (velocityX * sd);
            y = (velocityY * sd);
            velocityX *= e;
            velocityY *= e;

            if (Math.abs(velocityX) < minSpeed && Math.abs(velocityY) < minSpeed) {
                velocityX = 0f;
                velocityY = 0f;
            }
        }

        current = settings.applyConstraints(CameraController.translate(current, state, x, y));
        if (velocityX == 0f && velocityY == 0f) {
            // A stopped fling returns its final position, so the controller replaces the animation
            // with it.
            return current;
        }
        return this;
    }

    @Override
    public final int getFlags() {
        return (velocityX == 0f && velocityY == 0f) ? 0 : CameraController.REDRAW;
    }
}
