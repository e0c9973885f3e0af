package unnamed;

/**
 * An axis-aligned box in world units from min to max, both corners included.
 */
public final class Bounds {
    public final ScreenPoint min;
    public final ScreenPoint max;

    public Bounds(ScreenPoint min, ScreenPoint max) {
        this.min = min;
        this.max = max;
    }

    /** The smallest box holding the points; an empty array gives an empty box at (0, 0). */
    public static Bounds fromPoints(ScreenPoint[] points) {
        if (points.length == 0) {
            return new Bounds(new ScreenPoint(), new ScreenPoint());
        }
        int minX = Integer.MAX_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int maxY = Integer.MIN_VALUE;
        for (ScreenPoint point : points) {
            minX = Math.min(minX, point.x);
            minY = Math.min(minY, point.y);
            maxX = Math.max(maxX, point.x);
            maxY = Math.max(maxY, point.y);
        }
        return new Bounds(new ScreenPoint(minX, minY), new ScreenPoint(maxX, maxY));
    }

    /** The square reaching radius units from (x, y) each way. */
    public static Bounds around(int x, int y, int radius) {
        return new Bounds(new ScreenPoint(x - radius, y - radius), new ScreenPoint(x + radius, y + radius));
    }

    public final int getWidth() {
        return max.x - min.x;
    }

    public final int getHeight() {
        return max.y - min.y;
    }

    public final ScreenPoint getCenter() {
        // Summed as long before halving, so the sum cannot overflow.
        return new ScreenPoint((int) (((long) min.x + max.x) / 2), (int) (((long) min.y + max.y) / 2));
    }

    public final boolean contains(ScreenPoint point) {
        return point.x >= min.x && point.x <= max.x && point.y >= min.y && point.y <= max.y;
    }

    public final boolean intersects(Bounds other) {
        return min.x <= other.max.x && other.min.x <= max.x && min.y <= other.max.y && other.min.y <= max.y;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Bounds)) {
            return false;
        }
        Bounds that = (Bounds) other;
        return min.equals(that.min) && max.equals(that.max);
    }

    @Override
    public int hashCode() {
        return min.hashCode() * 31 + max.hashCode();
    }

    @Override
    public String toString() {
        return "[" + min + "," + max + "]";
    }
}
