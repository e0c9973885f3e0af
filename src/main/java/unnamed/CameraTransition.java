/*
 * Eases the camera from a fixed start position to a target, which may itself be moving, over a set
 * time. Each advance call measures progress on the uptime clock, steps a moving target first, and
 * blends target point, zoom, tilt, bearing and roll along a cosine curve. A nonzero overshoot
 * makes the zoom follow an arc that pulls out and back in instead. Once time is up it returns the
 * target, so the controller stops running the transition.
 */
package unnamed;

public final class CameraTransition extends CameraAnimation {
    public int flags = 0;
    public final WorldCameraPosition from;
    public final int duration;
    public final long startTime;
    public CameraTarget to;
    /**
     * Forced to 0 when preferSimple is set, which selects the straight blend.
     */
    public float overshoot;
    public final UptimeClock clock;

    protected CameraTransition(WorldCameraPosition currentPosition, CameraTarget nextPosition, int duration,
                                    boolean preferSimple, float zoomOvershoot) {
        super(currentPosition);
        clock = UptimeClock.INSTANCE;

        from = currentPosition;
        to = nextPosition;
        startTime = UptimeClock.now();
        // An unchanged target gets duration 0, so the first advance finishes at once.
        if (from.equals(to.getPosition())) {
            this.duration = 0;
        } else {
            this.duration = Math.max(0, duration);
        }

        if (preferSimple) {
            this.overshoot = 0.0f;
        } else {
            this.overshoot = zoomOvershoot;
        }
    }

    @Override
    public final int getFlags() {
        return flags;
    }

    @Override
    public final CameraTarget advance(MapState state) {
        long time = UptimeClock.now();

        float timeFraction = duration == 0 ? 1.0f : (float) (time - startTime) / duration;
        int queuedFlags = 0;

        if (to instanceof ViewportSource) {
            // this has to be set before we get the target position in case it's built relative to current pos.
            ViewportSource source = (ViewportSource) to;
            to = source.advance(state);
            queuedFlags = source.getFlags();
        }

        // Once done, only the moving target's flags remain, so the REDRAW bit drops.
        if (timeFraction >= 1.0f) {
            flags = queuedFlags;
            return to;
        }

        // Cosine ease from 0 to 1: a time fraction of 0.5 gives 0.5, and 0.25 gives about 0.15.
        final float transition = 1.0f - (1.0f + (float) Math.cos(timeFraction * Math.PI)) * 0.5f;
        final WorldCameraPosition to1 = to.getPosition().relativeTo(from);
        final float overshoot = this.overshoot;
        ScreenPoint target;
        float zoom;
        if (overshoot == 0.0f) {
            target = from.target.lerp(to1.target, transition);
            zoom = from.zoom + (to1.zoom - from.zoom) * transition;
        } else {
            // Eased pan while the zoom arcs out and back in.
            target = from.target.lerp(to1.target, ((float) Math.cos((transition - 1.0f) * 3.1415927f) + 1.0f) / 2.0f);
            float arc = (float) Math.sin(3.1415927f * transition);
            // Blends the camera distances of the two zooms and adds an arc that peaks mid-way,
            // scaled by overshoot^0.4, with the total capped at 160.
            float distance = Math.min(WorldCameraPosition.zoomToDistance(from.zoom) * (1.0f - transition)
                    + WorldCameraPosition.zoomToDistance(to1.zoom) * transition
                    + (float) (Math.pow(arc, 1.2) * 0.5 * Math.pow(overshoot, 0.4)), 160.0f);
            float arcZoom;
            if (distance > 0.0f) {
                // 1.4426950216 is 1/ln 2, so this is 4 - log2(distance / 10): a distance of 10
                // gives zoom 4 and 20 gives zoom 3.
                arcZoom = (float) (-Math.log(distance * 0.1) * 1.4426950216293335 + 4.0);
            } else {
                // A distance of zero or less maps to zoom 32.
                arcZoom = 32.0f;
            }
            zoom = Math.max(arcZoom, 2.0f);
        }
        float tilt = from.tilt + (to1.tilt - from.tilt) * transition;
        float fromBearing = from.bearing;
        float toBearing = to1.bearing;
        // Rotate the short way round.
        if (fromBearing > toBearing) {
            // From 350 to 10, the gap of 340 is over 180, so the start becomes -10 and the blend
            // passes through 0.
            if (fromBearing - toBearing > 180.0f) {
                fromBearing -= 360.0f;
            }
        } else if (toBearing - fromBearing > 180.0f) {
            toBearing -= 360.0f;
        }
        float bearing = fromBearing + (toBearing - fromBearing) * transition;
        // Negative blends wrap back into 0..360.
        if (bearing < 0.0) {
            bearing += 360.0f;
        }
        float roll = from.roll + (to1.roll - from.roll) * transition;

        current = new WorldCameraPosition(target, zoom, tilt, bearing, roll);
        // REDRAW keeps the controller stepping the transition.
        flags = queuedFlags | CameraController.REDRAW;
        return this;
    }
}
