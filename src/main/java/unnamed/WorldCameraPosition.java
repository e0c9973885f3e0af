package unnamed;

/**
 * A camera in world units: the ground point it looks at, the zoom level, the tilt from straight
 * down and the bearing, both in degrees, and a roll. A position is also an update that stays put.
 */
public final class WorldCameraPosition implements CameraTarget {
    public final ScreenPoint target;
    public final float zoom;
    public final float tilt;
    public final float bearing;
    public final float roll;

    public WorldCameraPosition(ScreenPoint target, float zoom, float tilt, float bearing, float roll) {
        this.target = new ScreenPoint(target);
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
        this.roll = roll;
    }

    /** A copy of the target point, so callers may change it. */
    public final ScreenPoint getTarget() {
        return new ScreenPoint(target);
    }

    @Override
    public final WorldCameraPosition getPosition() {
        return this;
    }

    /** The absolute position this update gives when applied from the given one: itself. */
    public final WorldCameraPosition relativeTo(WorldCameraPosition from) {
        return this;
    }

    /**
     * A distance measure that halves with each zoom level: 160 at zoom 0 and 10 at zoom 4. Camera
     * transitions blend in this measure so a long move arcs out.
     */
    public static float zoomToDistance(float zoom) {
        return (float) (160.0 / Math.pow(2.0, zoom));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WorldCameraPosition)) {
            return false;
        }
        WorldCameraPosition that = (WorldCameraPosition) other;
        return target.equals(that.target)
                && Float.compare(zoom, that.zoom) == 0
                && Float.compare(tilt, that.tilt) == 0
                && Float.compare(bearing, that.bearing) == 0
                && Float.compare(roll, that.roll) == 0;
    }

    @Override
    public int hashCode() {
        int hash = target.hashCode();
        hash = hash * 31 + Float.floatToIntBits(zoom);
        hash = hash * 31 + Float.floatToIntBits(tilt);
        hash = hash * 31 + Float.floatToIntBits(bearing);
        return hash * 31 + Float.floatToIntBits(roll);
    }

    @Override
    public String toString() {
        return "[target=" + target + " zoom=" + zoom + " tilt=" + tilt + " bearing=" + bearing
                + " roll=" + roll + "]";
    }
}
