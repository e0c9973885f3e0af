/*
 * Closed polygon over an array of points with an implicit edge from the last point back to the
 * first; bounds are cached lazily and point containment counts even-odd ray crossings.
 */
package unnamed;

import java.util.Arrays;

public final class Polygon extends AbstractShape
{
    public ScreenPoint[] points;

    /**
     * Computed only while null, so it reflects points as they were at the first getBounds call.
     */
    public volatile Bounds bounds;


    public Polygon(ScreenPoint[] points)
    {
        this.points = points;
    }

    @Override
    public int getPointCount()
    {
        return this.points.length;
    }

    @Override
    public ScreenPoint getPoint(int index)
    {
        return this.points[index];
    }

    @Override
    public Bounds getBounds()
    {
        if (this.bounds == null)
        {
            this.bounds = Bounds.fromPoints(this.points);
        }

        return this.bounds;
    }

    @Override
    public boolean containsPoint(ScreenPoint point)
    {
        Bounds bounds = this.getBounds();

        if (!bounds.contains(point))
        {
            return false;
        }

        int intersections = 0;
        int numPoints = this.points.length;

        // Starting from the last point makes the closing edge the first one tested.
        ScreenPoint prev = this.points[numPoints - 1];
        for (int i = 0; i < numPoints; i++)
        {
            ScreenPoint cur = this.points[i];

            if (ScreenPoint.edgeCrossesRay(prev, cur, point))
            {
                intersections++;
            }

            prev = cur;
        }

        // An odd crossing count means inside: one crossing gives true, two give false.
        return (intersections & 0x01) == 0x01;
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(this.points);
    }

    /**
     * Compares point arrays element by element through ScreenPoint.equals; the cached bounds take
     * no part.
     */
    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }

        if (other instanceof Polygon)
        {
            Polygon otherPolygon = (Polygon) other;
            return Arrays.equals(
                this.points,
                otherPolygon.points
            );
        }
        else
        {
            return false;
        }
    }
}
