package unnamed;

/**
 * The ground area seen through a screen rectangle: four corners in world units, running
 * near-left, near-right, far-right, far-left, and the box around them.
 */
public final class TileRegion {
    public final ScreenPoint[] corners;
    public final Bounds bounds;

    public TileRegion(ScreenPoint[] corners) {
        this.corners = corners;
        int minX = Integer.MAX_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int maxY = Integer.MIN_VALUE;
        for (ScreenPoint corner : corners) {
            minX = Math.min(minX, corner.x);
            minY = Math.min(minY, corner.y);
            maxX = Math.max(maxX, corner.x);
            maxY = Math.max(maxY, corner.y);
        }
        this.bounds = new Bounds(new ScreenPoint(minX, minY), new ScreenPoint(maxX, maxY));
    }

    public static TileRegion fromCorners(ScreenPoint nearLeft, ScreenPoint nearRight,
            ScreenPoint farRight, ScreenPoint farLeft) {
        return new TileRegion(new ScreenPoint[] {nearLeft, nearRight, farRight, farLeft});
    }

    public final Bounds getBounds() {
        return bounds;
    }

    /** Whether the point lies in the box around the corners. */
    public final boolean contains(ScreenPoint point) {
        return bounds.contains(point);
    }

    /** The region's corners as a Quad. */
    public final Quad getQuad() {
        return new Quad(corners);
    }

    /** True when the region and the box share ground. */
    public final boolean intersects(Bounds box) {
        if (!bounds.intersects(box)) {
            return false;
        }
        ScreenPoint[] boxCorners = {box.min, new ScreenPoint(box.max.x, box.min.y), box.max,
                new ScreenPoint(box.min.x, box.max.y)};
        Polygon outline = new Polygon(corners);
        for (int i = 0; i < 4; i++) {
            if (box.contains(corners[i]) || outline.containsPoint(boxCorners[i])) {
                return true;
            }
        }
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                if (ScreenPoint.segmentsIntersect(corners[i], corners[(i + 1) % 4], boxCorners[j],
                        boxCorners[(j + 1) % 4])) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TileRegion)) {
            return false;
        }
        return java.util.Arrays.equals(corners, ((TileRegion) other).corners);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(corners);
    }
}
