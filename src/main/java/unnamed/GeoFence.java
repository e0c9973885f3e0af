/*
 * A circle given by a center and radius; distanceTo measures from the center to a proto point,
 * using width and height as the two coordinates.
 */
package unnamed;

public final class GeoFence {
    public final GeoUtil center;
    public final float radius;

    public GeoFence(double x, double y, float radius) {
        this.center = GeoUtil.of(x, y);
        this.radius = radius;
    }

    public final float distanceTo(GeoPoint point) {
        return (float) this.center.distance(GeoUtil.of(point.getWidth(), point.getHeight()));
    }
}
