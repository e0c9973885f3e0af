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

    public final int getWidth() {
        return max.x - min.x;
    }

    public final int getHeight() {
        return max.y - min.y;
    }

    public final ScreenPoint getCenter() {
        // Halved before adding, so the sum stays within int.
        return new ScreenPoint(min.x / 2 + max.x / 2, min.y / 2 + max.y / 2);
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
