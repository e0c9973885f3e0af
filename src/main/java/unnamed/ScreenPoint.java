package unnamed;

import com.google.android.m1p.maps.model.LatLng;

/**
 * A point or vector in world units (see AngleUtil). Instances are mutable; the static helpers write
 * into an output point that may be one of the inputs.
 */
public final class ScreenPoint {
    public int x;
    public int y;

    public ScreenPoint() {
    }

    public ScreenPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public ScreenPoint(ScreenPoint other) {
        this(other.x, other.y);
    }

    public ScreenPoint(LatLng latLng) {
        this(AngleUtil.lonToX(latLng.longitude), AngleUtil.latToY(latLng.latitude));
    }

    public final void set(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final void set(ScreenPoint other) {
        this.x = other.x;
        this.y = other.y;
    }

    /** True when x lies outside the world, east or west of the antimeridian. */
    public final boolean isBeyondAntimeridian() {
        return x < -AngleUtil.HALF_WORLD || x >= AngleUtil.HALF_WORLD;
    }

    /** Copies the point into out with x wrapped into the world. */
    public final void projectInto(ScreenPoint out) {
        out.set(AngleUtil.wrapX(x), y);
    }

    /** Reads point index of a line stored in a tile into coords, as x then y. */
    public static void readInto(java.io.DataInput input, Decoder decoder, int[] coords, int index)
            throws java.io.IOException {
        coords[index * 2] = decoder.decodeX(StreamUtil.readSignedVarint(input));
        coords[index * 2 + 1] = decoder.decodeY(StreamUtil.readSignedVarint(input));
    }

    public final LatLng toLatLng() {
        return new LatLng(AngleUtil.yToLatitude(y), AngleUtil.xToLongitude(x));
    }

    public final ScreenPoint add(ScreenPoint other) {
        return new ScreenPoint(x + other.x, y + other.y);
    }

    public final ScreenPoint plus(ScreenPoint other) {
        return add(other);
    }

    public final ScreenPoint subtract(ScreenPoint other) {
        return new ScreenPoint(x - other.x, y - other.y);
    }

    public final ScreenPoint minus(ScreenPoint other) {
        return subtract(other);
    }

    /** The point at fraction t of the way from this point to the other one. */
    public final ScreenPoint lerp(ScreenPoint other, float t) {
        ScreenPoint out = new ScreenPoint();
        lerp(this, other, t, out);
        return out;
    }

    public final float length() {
        return magnitude(x, y);
    }

    public final float distance(ScreenPoint other) {
        return magnitude((float) other.x - x, (float) other.y - y);
    }

    public final float distanceTo(ScreenPoint other) {
        return distance(other);
    }

    public final float distanceSquared(ScreenPoint other) {
        float dx = (float) other.x - x;
        float dy = (float) other.y - y;
        return dx * dx + dy * dy;
    }

    /** Writes x and y to out[index] and out[index + 1]. */
    public final void writeTo(float[] out, int index) {
        out[index] = x;
        out[index + 1] = y;
    }

    public static void add(ScreenPoint a, ScreenPoint b, ScreenPoint out) {
        out.x = a.x + b.x;
        out.y = a.y + b.y;
    }

    public static void subtract(ScreenPoint a, ScreenPoint b, ScreenPoint out) {
        out.x = a.x - b.x;
        out.y = a.y - b.y;
    }

    /** Sets out to the direction of v with the given length; a zero vector gives zero. */
    public static void scale(ScreenPoint v, float length, ScreenPoint out) {
        float magnitude = v.length();
        if (magnitude == 0.0f) {
            out.set(0, 0);
            return;
        }
        float factor = length / magnitude;
        out.set(Math.round(v.x * factor), Math.round(v.y * factor));
    }

    /** Moves p towards or away from center by the given factor of their distance. */
    public static ScreenPoint scaleAbout(ScreenPoint p, ScreenPoint center, float factor) {
        return new ScreenPoint(
                center.x + Math.round((p.x - (float) center.x) * (1.0f + factor)),
                center.y + Math.round((p.y - (float) center.y) * (1.0f + factor)));
    }

    public static void lerp(ScreenPoint a, ScreenPoint b, float t, ScreenPoint out) {
        out.set(a.x + Math.round((b.x - (float) a.x) * t), a.y + Math.round((b.y - (float) a.y) * t));
    }

    /**
     * Sets out to the left-hand normal of the direction, half the line width long, so a line of
     * that width spans point - out to point + out.
     */
    public static void perpendicular(ScreenPoint direction, float lineWidth, ScreenPoint out) {
        normal(direction, lineWidth * 0.5f, out);
    }

    /** Sets out to the left-hand normal of the direction with the given length. */
    public static void normal(ScreenPoint direction, float length, ScreenPoint out) {
        float magnitude = direction.length();
        if (magnitude == 0.0f) {
            out.set(0, 0);
            return;
        }
        float factor = length / magnitude;
        int nx = Math.round(-direction.y * factor);
        int ny = Math.round(direction.x * factor);
        out.set(nx, ny);
    }

    /** Rotates v by 90 degrees counter-clockwise. */
    public static void rotate90(ScreenPoint v, ScreenPoint out) {
        int vx = v.x;
        out.x = -v.y;
        out.y = vx;
    }

    public static long cross(ScreenPoint a, ScreenPoint b) {
        return (long) a.x * b.y - (long) a.y * b.x;
    }

    /** The dot product of the two vectors divided by the square of the length of the first one. */
    public static float dot(ScreenPoint a, ScreenPoint b) {
        float lengthSquared = (float) a.x * a.x + (float) a.y * a.y;
        if (lengthSquared == 0.0f) {
            return 0.0f;
        }
        return ((float) a.x * b.x + (float) a.y * b.y) / lengthSquared;
    }

    /** How far corner lies from a, as a fraction of the distance from a to b. */
    public static float distanceRatio(ScreenPoint a, ScreenPoint b, ScreenPoint corner) {
        float length = a.distance(b);
        if (length == 0.0f) {
            return Float.POSITIVE_INFINITY;
        }
        return a.distance(corner) / length;
    }

    /** The angle of the direction from a to b in degrees, counter-clockwise from east, 0 to 360. */
    public static float angle(ScreenPoint a, ScreenPoint b) {
        float degrees = (float) Math.toDegrees(Math.atan2((double) b.y - a.y, (double) b.x - a.x));
        return degrees < 0.0f ? degrees + 360.0f : degrees;
    }

    public static float magnitude(float dx, float dy) {
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * The fraction along a->b of the point on that line nearest to p; 0 at a and 1 at b. A
     * zero-length segment gives 0.
     */
    public static float projectionFraction(ScreenPoint a, ScreenPoint b, ScreenPoint p) {
        float dx = (float) b.x - a.x;
        float dy = (float) b.y - a.y;
        float lengthSquared = dx * dx + dy * dy;
        if (lengthSquared == 0.0f) {
            return 0.0f;
        }
        return (((float) p.x - a.x) * dx + ((float) p.y - a.y) * dy) / lengthSquared;
    }

    /**
     * Whether the edge a-b crosses the ray going from p in the +x direction. Counting these
     * crossings tells whether p is inside a polygon.
     */
    public static boolean edgeCrossesRay(ScreenPoint a, ScreenPoint b, ScreenPoint p) {
        if ((a.y > p.y) == (b.y > p.y)) {
            return false;
        }
        double crossingX = a.x + ((double) p.y - a.y) * ((double) b.x - a.x) / ((double) b.y - a.y);
        return p.x < crossingX;
    }

    /** Whether the segments a1-a2 and b1-b2 intersect, touching included. */
    public static boolean segmentsIntersect(ScreenPoint a1, ScreenPoint a2, ScreenPoint b1, ScreenPoint b2) {
        long d1 = orientation(b1, b2, a1);
        long d2 = orientation(b1, b2, a2);
        long d3 = orientation(a1, a2, b1);
        long d4 = orientation(a1, a2, b2);
        if (((d1 > 0 && d2 < 0) || (d1 < 0 && d2 > 0)) && ((d3 > 0 && d4 < 0) || (d3 < 0 && d4 > 0))) {
            return true;
        }
        return (d1 == 0 && onSegment(b1, b2, a1))
                || (d2 == 0 && onSegment(b1, b2, a2))
                || (d3 == 0 && onSegment(a1, a2, b1))
                || (d4 == 0 && onSegment(a1, a2, b2));
    }

    private static long orientation(ScreenPoint a, ScreenPoint b, ScreenPoint c) {
        return ((long) b.x - a.x) * ((long) c.y - a.y) - ((long) b.y - a.y) * ((long) c.x - a.x);
    }

    private static boolean onSegment(ScreenPoint a, ScreenPoint b, ScreenPoint p) {
        return Math.min(a.x, b.x) <= p.x && p.x <= Math.max(a.x, b.x)
                && Math.min(a.y, b.y) <= p.y && p.y <= Math.max(a.y, b.y);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ScreenPoint)) {
            return false;
        }
        ScreenPoint that = (ScreenPoint) other;
        return x == that.x && y == that.y;
    }

    @Override
    public int hashCode() {
        return x * 31 + y;
    }

    @Override
    public String toString() {
        return "(" + x + "," + y + ")";
    }
}
