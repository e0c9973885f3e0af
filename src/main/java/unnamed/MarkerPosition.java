/*
 * Mutable integer point or vector in world units plus a height. Constructors and setters copy
 * coordinates from another position, a ground point, or a LatLng converted by AngleUtil; add and
 * subtract write into a caller-supplied out instead of making a new object. Equality and hash use
 * all three coordinates.
 */
package unnamed;

import com.google.android.m1p.maps.model.LatLng;

/**
 * A point in world units with a height z, or a vector. Unit vectors are kept in fixed point with
 * 65536 standing for 1.
 */
public final class MarkerPosition {
    /** 1.0 in the fixed point used for directions. */
    public static final int ONE = 65536;

    public int x;
    public int y;
    public int z;

    public MarkerPosition() {
    }

    public MarkerPosition(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public MarkerPosition(MarkerPosition other) {
        this(other.x, other.y, other.z);
    }

    public MarkerPosition(ScreenPoint point, int z) {
        this(point.x, point.y, z);
    }

    /**
     * Longitude and latitude become world x and y through AngleUtil; the height is not derived
     * from the LatLng and comes from the caller.
     */
    public MarkerPosition(LatLng latLng, int z) {
        this(AngleUtil.lonToX(latLng.longitude), AngleUtil.latToY(latLng.latitude), z);
    }

    public final void set(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final void set(ScreenPoint point, int z) {
        set(point.x, point.y, z);
    }

    public final void setFrom(ScreenPoint point, int z) {
        set(point.x, point.y, z);
    }

    public final void setFrom(MarkerPosition other) {
        set(other.x, other.y, other.z);
    }

    public final void copyFrom(MarkerPosition other) {
        set(other.x, other.y, other.z);
    }

    /** The ground point under this position. */
    public final ScreenPoint toPoint() {
        return new ScreenPoint(x, y);
    }

    public final float length() {
        // Widens to double before squaring so large coordinates cannot overflow int: x = 100000
        // squares to 10^10, beyond the int range.
        return (float) Math.sqrt((double) x * x + (double) y * y + (double) z * z);
    }

    public static void add(MarkerPosition a, MarkerPosition b, MarkerPosition out) {
        // All three sums are computed before set writes, so out may be a or b itself; int sums
        // wrap on overflow.
        out.set(a.x + b.x, a.y + b.y, a.z + b.z);
    }

    public static void subtract(MarkerPosition a, MarkerPosition b, MarkerPosition out) {
        out.set(a.x - b.x, a.y - b.y, a.z - b.z);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MarkerPosition)) {
            return false;
        }
        MarkerPosition that = (MarkerPosition) other;
        return x == that.x && y == that.y && z == that.z;
    }

    @Override
    public int hashCode() {
        // Mixes with 31: (1, 2, 3) gives (1*31 + 2)*31 + 3 = 1026.
        return (x * 31 + y) * 31 + z;
    }

    @Override
    public String toString() {
        return "(" + x + "," + y + "," + z + ")";
    }
}
