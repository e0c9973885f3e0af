/*
 * Gives point-based shapes a bounding box and shape-to-shape tests built only on getPointCount,
 * getPoint and containsPoint. Both shape tests reject on disjoint boxes first, then use
 * containsPoint calls and a pairwise edge scan that treats each shape as a closed ring.
 */
package unnamed;

public abstract class AbstractShape
    implements Shape
{
    public ScreenPoint getLastPoint()
    {
        return this.getPoint(this.getPointCount() - 1);
    }



    @Override
    public Bounds getBounds()
    {
        // Seeds the extremes from point 0, so the shape needs at least one point and the loop
        // starts at 1.
        int minX = this.getPoint(0).x;
        int minY = this.getPoint(0).y;
        int maxX = minX;
        int maxY = minY;

        for (int i = 1; i < this.getPointCount(); i++)
        {
            minX = Math.min(minX, this.getPoint(i).x);
            maxX = Math.max(maxX, this.getPoint(i).x);

            minY = Math.min(minY, this.getPoint(i).y);
            maxY = Math.max(maxY, this.getPoint(i).y);
        }

        return new Bounds(
            new ScreenPoint(minX, minY),
            new ScreenPoint
            (
                maxX,
                maxY
            )
        );
    }


    /**
     * Needs every vertex of other inside this and no crossing edges; vertex checks alone pass when
     * an edge of a concave this cuts between two inside vertices.
     */
    public boolean contains(AbstractShape other)
    {
        // fast checks

        if (!this.getBounds().intersects(other.getBounds()))
        {
            return false;
        }

        for (int i = 0; i < other.getPointCount(); i++)
        {
            if (!this.containsPoint(other.getPoint(i)))
            {
                return false;
            }
        }

        return !this.edgesIntersect(other);
    }

    /**
     * After the box test, overlap is found if either shape holds the other's first vertex, which
     * covers full nesting, or if some pair of edges crosses.
     */
    @Override
    public boolean intersects(AbstractShape other)
    {
        return
            this.getBounds().intersects(other.getBounds()) &&
                (
                    this.containsPoint(other.getPoint(0)) ||
                        other.containsPoint(this.getPoint(0)) ||
                        this.edgesIntersect(other)
                );
    }

    /**
     * Each ring starts with its closing edge from the last point to point 0; after the inner loop
     * lastB equals other's last point again, so every outer pass does the same.
     */
    private boolean edgesIntersect(AbstractShape other)
    {
        int lengthA = this.getPointCount();
        int lengthB = other.getPointCount();

        if (lengthA == 0 || lengthB == 0)
        {
            return false;
        }

        ScreenPoint lastA = this.getLastPoint();
        ScreenPoint lastB = other.getLastPoint();

        for (int i = 0; i < lengthA; i++)
        {
            ScreenPoint curA = this.getPoint(i);

            for (int j = 0; j < lengthB; j++)
            {
                ScreenPoint curB = other.getPoint(j);
                if (ScreenPoint.segmentsIntersect(lastA, curA, lastB, curB))
                {
                    return true;
                }

                lastB = curB;
            }

            lastA = curA;
        }

        return false;
    }




    public abstract int getPointCount();
    public abstract ScreenPoint getPoint(int index);
    @Override
    public abstract boolean containsPoint(ScreenPoint point);
}
