/*
 * Orders int[] entries by the angle of the polygon vertex stored at element 1 around a fixed
 * origin vertex, for use when sorting. Points at the origin sort first. The rest are split into
 * two half planes and compared by half, then by the sign of a signed area, and collinear points
 * are ordered by their mutual orientation.
 */
package unnamed;

import java.util.Comparator;

public final class PointAngleComparator implements Comparator {

    public final PolygonRing polygon;
    public final double originX;
    public final double originY;

    public PointAngleComparator(PolygonRing poly, int startIdx) {
        polygon = poly;
        originX = poly.getX(startIdx);
        originY = poly.getY(startIdx);
    }

    public final int compareAngle(int[] a, int[] b) {
        double aX = polygon.getX(a[1]);
        double aY = polygon.getY(a[1]);
        double bX = polygon.getX(b[1]);
        double bY = polygon.getY(b[1]);
        if (originX == aX && originY == aY) {
            return -1;
        }
        if (originX == bX && originY == bY) {
            return 1;
        }
        // Split the points into two half planes around the origin
        boolean aLU = (Geometry.orientation(aX, aY, originX, originY) >= 0)
        ? ((Geometry.orientation(aX, aY, originX, originY) != 0) ? false : (aY < originY)) : true;
        boolean bLU = Geometry.orientation(bX, bY, originX, originY) < 0
                || (Geometry.orientation(bX, bY, originX, originY) == 0 && bY < originY);
        if (aLU == bLU) {
            double area = Geometry.signedArea(originX, originY, bX, bY, aX, aY);
            if (area == 0.0) {
                return ((Geometry.orientation(aX, aY, bX, bY) > 0) ? 1 : -1);
            }
            return (area > 0.0 ? 1 : -1);
        }
        return (aLU ? -1 : 1);
    }

    @Override
    public final int compare(Object a, Object b) {
        return compareAngle(((int[]) a), ((int[]) b));
    }
}
