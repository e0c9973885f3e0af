/*
 * Polyline of points stored as interleaved ints, point i at coords[2i] and coords[2i+1]. Bounds
 * and total length are computed on first use and cached in volatile fields. Queries cover angles,
 * ring containment, quad intersection and interpolation by arc length; derived lines come from
 * Douglas-Peucker simplification, x wrapping around the heading found by getHeading, and
 * translation, and this instance is returned whenever nothing changes.
 */
package unnamed;

import java.io.DataInput;
import java.io.IOException;
import java.util.Arrays;

public class ScreenPolyline
{
    public final int[] coords;
    /**
     * Filled on the first getBounds call and reused after.
     */
    public volatile Bounds bounds;

    /**
     * Negative means not computed yet; getLength stores its sum here.
     */
    public volatile float length;


    public ScreenPolyline(int[] coords)
    {
        this.coords = coords;

        this.length = -1.0f;
    }

    public static ScreenPolyline of(int[] coords)
    {
        return new ScreenPolyline(coords);
    }

    /**
     * Reads a point count, then hands each point index to ScreenPoint.readInto with an array sized
     * for two ints per point.
     */
    public static ScreenPolyline read(DataInput input, Decoder decoder) throws IOException
    {
        int count = StreamUtil.readCount(input);
        int[] arr = new int[count << 1];
        for (int i = 0; i < count; i++)
        {
            ScreenPoint.readInto(input, decoder, arr, i);
        }
        return ScreenPolyline.of(arr);
    }


    public final ScreenPoint getPoint(int index)
    {
        index <<= 1;
        return new ScreenPoint(
            this.coords[index],
            this.coords[index + 1]
        );
    }

    public final void getPointInto(int index, ScreenPoint output)
    {
        index <<= 1;
        output.x = this.coords[index];
        output.y = this.coords[index + 1];
    }

    /**
     * Reads the last two ints, so an empty line throws ArrayIndexOutOfBoundsException.
     */
    public final void getLastPointInto(ScreenPoint output)
    {
        int index = this.coords.length - 2;

        output.x = this.coords[index];
        output.y = this.coords[index + 1];
    }

    public final ScreenPoint getLastPoint()
    {
        int index = this.coords.length - 2;

        return new ScreenPoint(
            this.coords[index],
            this.coords[index + 1]
        );
    }

    /**
     * Writes the point relative to basePoint; LineCursor.computeJunction uses this to get offsets
     * from a shared origin.
     */
    public final void getSegmentVector(int curIndex, ScreenPoint basePoint, ScreenPoint output)
    {
        curIndex <<= 1;
        output.x = this.coords[curIndex] - basePoint.x;
        output.y = this.coords[curIndex + 1] - basePoint.y;
    }

    public final boolean isSamePoint(int index1, int index2)
    {
        index1 <<= 1;
        index2 <<= 1;

        return
            this.coords[index1] == this.coords[index2] &&
                this.coords[index1 + 1] == this.coords[index2 + 1];
    }

    /**
     * Sums segment i, from point i to i+1, over n-1 segments, so one point gives 0 and an empty
     * line, with -1 segments, also gives 0. A closed line's last point repeats its first, so the
     * closing edge is included.
     */
    public final float getLength()
    {
        if (this.length >= 0f)
        {
            return this.length;
        }

        // number of segments == number of points - 1
        int numSegments = coords.length / 2 - 1;

        float len = 0f;

        for (int i = 0; i < numSegments; i++)
        {
            len += getSegmentLength(i);
        }

        return this.length = len;
    }

    public final float getSegmentLength(int index)
    {
        index <<= 1;

        float dx = coords[index] - coords[index + 2];
        float dy = coords[index + 1] - coords[index + 3];

        return (float) Math.sqrt((dx * dx) + (dy * dy));
    }

    /**
     * atan2 of dy over dx, in radians within [-π, π]; segment (0,0) to (0,5) gives π/2.
     */
    private float getSegmentAngle(int index)
    {
        index <<= 1;

        return (float) Math.atan2(
            (float) (coords[index + 3] - coords[index + 1]),
            (float) (coords[index + 2] - coords[index + 0])
        );
    }

    /**
     * Pairs point i with i+1 and returns the first pair of distinct points; throws when all points
     * coincide or there are fewer than two.
     */
    public final float getStartAngle()
    {
        int segmentCount = coords.length / 2;

        for (int i = 0; i < (segmentCount - 1); i++)
        {
            if (!this.isSamePoint(i, i + 1))
            {
                return this.getSegmentAngle(i);
            }
        }

        throw new IllegalStateException("all segments are degenerate");
    }

    public final float getEndAngle()
    {
        int segmentCount = coords.length / 2;

        for (int i = (segmentCount - 2); i >= 0; i--)
        {
            if (!this.isSamePoint(i, i + 1))
            {
                return this.getSegmentAngle(i);
            }
        }

        throw new IllegalStateException("all segments are degenerate");
    }


    /**
     * Closed means the first and last points are equal, so a single-point line counts as closed
     * and an empty one does not.
     */
    public final boolean isClosed()
    {
        if (this.coords.length > 0)
        {
            int lastIndex = this.coords.length - 2;
            return (this.coords[0] == this.coords[lastIndex]) && (this.coords[1] == this.coords[lastIndex + 1]);
        }
        else
        {
            return false;
        }
    }

    /**
     * An empty line gets bounds made of two default points.
     */
    public final Bounds getBounds()
    {
        if (this.bounds == null)
        {
            int numPoints = this.coords.length / 2;
            if (numPoints > 0)
            {
                ScreenPoint out = this.getPoint(0);
                int minX = out.x;
                int minY = out.y;
                int maxX = minX;
                int maxY = minY;

                for (int i = 1; i < numPoints; i++)
                {
                    this.getPointInto(i, out);

                    if (out.x < minX) { minX = out.x; }
                    if (out.x > maxX) { maxX = out.x; }

                    if (out.y < minY) { minY = out.y; }
                    if (out.y > maxY) { maxY = out.y; }
                }

                // out is a fresh copy from getPoint, so reusing it as the min corner leaves coords
                // unchanged.
                out.set(minX, minY);

                ScreenPoint min = out;
                ScreenPoint max = new ScreenPoint(maxX, maxY);

                this.bounds = new Bounds(min, max);
            }
            else
            {
                this.bounds = new Bounds(new ScreenPoint(), new ScreenPoint());
            }
        }

        return this.bounds;
    }


    public final boolean contains(ScreenPoint point)
    {
        // Needs at least two points and the point inside the bounds, then counts even-odd ray
        // crossings around the ring.
        if ((this.coords.length / 2) > 1 && this.getBounds().contains(point))
        {
            ScreenPoint previous;
            int numPoints;

            // A closed line's repeated last point is dropped and previous starts at the last
            // distinct point: a closed square of five points scans 4 starting from point 3. An
            // open line is treated as if its last point joined its first.
            if (this.isClosed())
            {
                numPoints = (this.coords.length / 2) - 1;
                previous = this.getPoint(numPoints - 1);
            }
            else
            {
                numPoints = (this.coords.length / 2);
                previous = this.getLastPoint();
            }

            ScreenPoint current = new ScreenPoint();

            int segIntersections = 0;

            for (int i = 0; i < numPoints; i++)
            {
                this.getPointInto(i, current);

                if (ScreenPoint.edgeCrossesRay(previous, current, point))
                {
                    segIntersections++;
                }

                // previous is a fresh point from getPoint or getLastPoint, so setting it never
                // touches coords.
                previous.set(current);
            }

            if (((segIntersections) & 0x01) == 0x01)
            {
                return true;
            }
        }

        return false;
    }


    /**
     * A segment hits the quad when the quad contains either end or the segment crosses a side
     * between corners 0-1, 1-2, 2-3 or 3-0; fewer than two points never intersect.
     */
    public final boolean intersects(Quad q)
    {
        int numPoints = coords.length / 2;
        if (numPoints <= 1)
        {
            return false;
        }


        ScreenPoint pt0 = new ScreenPoint();
        this.getPointInto(0, pt0);
        ScreenPoint pt1 = new ScreenPoint();

        for (int i = 1; i < numPoints; i++)
        {
            this.getPointInto(i, pt1);

            if ((
                q.contains(pt0) ||
                    q.contains(pt1) ||
                    ScreenPoint.segmentsIntersect(pt0, pt1, q.corners[0], q.corners[1]) ||
                    ScreenPoint.segmentsIntersect(pt0, pt1, q.corners[1], q.corners[2]) ||
                    ScreenPoint.segmentsIntersect(pt0, pt1, q.corners[2], q.corners[3]) ||
                    ScreenPoint.segmentsIntersect(pt0, pt1, q.corners[3], q.corners[0])
            ))
            {
                return true;
            }

            pt0.set(pt1);
        }

        return false;
    }


    /**
     * Fractions outside (0, 1) clamp to the end points. Otherwise the target distance is walked
     * down segment by segment: lengths 3 and 7 with fraction 0.5 give span 5, which passes segment
     * 0 leaving 2, then lands 2/7 along segment 1.
     */
    public final ScreenPoint pointAtFraction(float fraction)
    {
        if (fraction <= 0.0f)
        {
            return this.getPoint(0);
        }
        else if (fraction >= 1.0f)
        {
            return this.getLastPoint();
        }
        else
        {
            float total = this.getLength();

            float curSpan = fraction * total;

            int segCount = (this.coords.length / 2) - 1;

            for (int i = 0; i < segCount; i++)
            {
                float chunk = this.getSegmentLength(i);
                if (chunk >= curSpan)
                {
                    float fraction2 = curSpan / chunk;
                    ScreenPoint curPoint = new ScreenPoint();
                    ScreenPoint nextPoint = new ScreenPoint();

                    this.getPointInto(i, curPoint);
                    this.getPointInto(i + 1, nextPoint);

                    ScreenPoint.lerp(curPoint, nextPoint, fraction2, nextPoint);

                    return nextPoint;
                }

                curSpan -= chunk;
            }

            return this.getLastPoint();
        }
    }


    /**
     * Equality and hash use only the coordinate contents; cached bounds and length are ignored.
     */
    @Override
    public boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }

        if (other instanceof ScreenPolyline)
        {
            ScreenPolyline otherLine = (ScreenPolyline) other;
            return Arrays.equals(this.coords, otherLine.coords);
        }
        else
        {
            return false;
        }
    }


    @Override
    public int hashCode()
    {
        return Arrays.hashCode(this.coords);
    }


    /**
     * Keeps both end points and drops inner points within threshold of the kept chain. For
     * (0,0),(5,1),(10,0) and threshold 2, point 1 lies 1 from the chord, squared 1 <= 4, so two
     * points remain; with threshold 0.5 it stays and this is returned.
     */
    public final ScreenPolyline simplify(float threshold)
    {
        int[] coords = this.coords;

        if (coords.length <= 4)
        {
            return this;
        }

        int pointCount = coords.length / 2;

        // compute which points are significant
        boolean[] significant = new boolean[pointCount];
        significant[0] = true;
        significant[pointCount - 1] = true;

        // Distances are compared squared, so no square root is taken per point.
        int numSignificantOthers = markSignificantVertices(
            threshold * threshold,
            1,
            0,
            pointCount - 1,
            new ScreenPoint(),
            new ScreenPoint(),
            new ScreenPoint(),
            new ScreenPoint(),
            significant
        );

        int numSignificant = numSignificantOthers + 2;
        if (numSignificant == pointCount)
        {
            return this;
        }

        int[] newCoords = new int[numSignificant << 1];

        for (int inIndex = 0, outIndex = 0; inIndex < pointCount; inIndex++)
        {
            if (significant[inIndex])
            {
                int curIndex = inIndex << 1;

                newCoords[outIndex++] = coords[curIndex];
                newCoords[outIndex++] = coords[curIndex + 1];
            }
        }

        return ScreenPolyline.of(newCoords);
    }


    /**
     * Marks, within (idxStart, idxEnd), the point farthest from the chord between the ends when it
     * beats maxDistSquared, then recurses on both sides; returns how many points it marked, ends
     * excluded. The scratch points are shared down the recursion, since each call reloads pt0 and
     * pt2 before use and the caller reads none of them after recursing.
     */
    private int markSignificantVertices(float maxDistSquared,
                                        int searchStep,
                                        int idxStart,
                                        int idxEnd,
                                        ScreenPoint pt0,
                                        ScreenPoint pt2,
                                        ScreenPoint pt1Projected,
                                        ScreenPoint pt1,
                                        boolean[] significant)
    {
        int numSignificant = 0;

        this.getPointInto(idxStart, pt0);
        this.getPointInto(idxEnd, pt2);

        int idxFarthest = -1;
        // Starting at the threshold means only points strictly farther than it can become
        // idxFarthest.
        float distFarthest = maxDistSquared;

        for (int i = idxStart + searchStep; i <= idxEnd - 1; i += searchStep)
        {
            this.getPointInto(i, pt1);

            // compute distance from 1 to 0-2 line
            float ti = ScreenPoint.projectionFraction(pt0, pt2, pt1);
            // Clamping measures distance to the segment rather than the infinite line, so a point
            // beyond an end is measured to that end.
            if (ti <= 0.0f)
            {
                pt1Projected.set(pt0);
            }
            else if (ti >= 1.0f)
            {
                pt1Projected.set(pt2);
            }
            else
            {
                ScreenPoint.lerp(pt0, pt2, ti, pt1Projected);
            }

            float distToSegment = pt1.distanceSquared(pt1Projected);

            if (distToSegment > distFarthest)
            {
                idxFarthest = i;
                distFarthest = distToSegment;
            }
        }

        // if we have a long segment in x,
        // make sure to split it in half
        if (
            (idxEnd - idxStart) > 1 &&
                idxFarthest < 0 &&
                (Math.abs(pt0.x - pt2.x) >= 0x20000000)
        )
        {
            // With no point past the threshold, a span of more than one step whose x extent is at
            // least 0x20000000 is still split at its middle index.
            idxFarthest = ((idxStart + idxEnd) / 2);
        }

        if (idxFarthest >= 0)
        {
            significant[idxFarthest] = true;
            numSignificant++;

            // Each side recurses only when it has an inner point; the sides share only
            // idxFarthest, so no point is counted twice.
            if (idxFarthest > (idxStart + 1))
            {
                numSignificant += markSignificantVertices(
                    maxDistSquared,
                    searchStep,
                    idxStart,
                    idxFarthest,
                    pt0,
                    pt2,
                    pt1Projected,
                    pt1,
                    significant
                );
            }

            if (idxFarthest < (idxEnd - 1))
            {
                numSignificant += markSignificantVertices(
                    maxDistSquared,
                    searchStep,
                    idxFarthest,
                    idxEnd,
                    pt0,
                    pt2,
                    pt1Projected,
                    pt1,
                    significant
                );
            }
        }

        return numSignificant;
    }


    /**
     * Turns each projected point's x into an angle via AngleUtil.wrapX and
     * AngleInterval.toRadians, builds an interval per consecutive pair running the shorter way by
     * AngleInterval.distance, and grows unioned to cover each. Returns the midpoint of the
     * uncovered arc, scaled back to an int and wrapped, or -0x20000000 for an empty line, a full
     * union, or a union that misses the angle of -0x20000000.
     */
    public final int getHeading()
    {
        int numPoints = this.coords.length / 2;
        if (numPoints == 0)
        {
            return -0x20000000;
        }

        AngleInterval unioned = new AngleInterval(
            Math.PI, - Math.PI, true
        );

        ScreenPoint pt1 = new ScreenPoint();
        this.getPoint(0).projectInto(pt1);

        for (int i = 1; i < numPoints; i++)
        {
            ScreenPoint pt0 = new ScreenPoint(pt1);
            this.getPoint(i).projectInto(pt1);

            double a0 = AngleInterval.toRadians(AngleUtil.wrapX(pt0.x));
            double a1 = AngleInterval.toRadians(AngleUtil.wrapX(pt1.x));

            // -π and π are the same angle, so both are folded to π before comparison.
            a0 = (a0 == -Math.PI) ? Math.PI : a0;
            a1 = (a1 == -Math.PI) ? Math.PI : a1;

            AngleInterval positiveTurning;

            if (AngleInterval.distance(a0, a1) <= Math.PI)
            {
                positiveTurning = new AngleInterval(a0, a1, true);
            }
            else
            {
                positiveTurning = new AngleInterval(a1, a0, true);
            }

            if (!positiveTurning.isEmpty())
            {
                // @formatter:off
                if (unioned.contains(positiveTurning.start))
                {
                    // If only the start is covered the union extends to the new end; if both ends
                    // are covered, the case analysis decides containment and a not-contained arc
                    // makes the union full.
                    if (!unioned.contains(positiveTurning.end))
                    {
                        unioned = new AngleInterval(unioned.start, positiveTurning.end, true);
                    }
                    else
                    {
                        boolean positiveTurningContained =
                            unioned.isInverted() ?
                            (
                                // handle sign discontinuities
                                positiveTurning.isInverted() ?
                                (
                                    // case 1
                                    positiveTurning.start >= unioned.start &&
                                        positiveTurning.end <= unioned.end
                                ) :
                                (
                                    // case 2
                                    (
                                        (positiveTurning.start >= unioned.start) ||
                                            (positiveTurning.end <= unioned.end)
                                    ) &&
                                        !unioned.isEmpty()
                                )
                            ) :
                            (
                                // handle sign discontinuities
                                positiveTurning.isInverted() ?
                                (
                                    // case 3
                                    unioned.isFull() || positiveTurning.isEmpty()
                                ) :
                                (
                                    // case 4
                                    positiveTurning.start >= unioned.start &&
                                        positiveTurning.end <= unioned.end
                                )
                            );
                        // @formatter:on

                        if (!positiveTurningContained)
                        {
                            unioned = AngleInterval.full();
                        }
                    }
                }
                else if (unioned.contains(positiveTurning.end))
                {
                    unioned = new AngleInterval(positiveTurning.start, unioned.end, true);
                }
                else if (unioned.isEmpty() ||
                    positiveTurning.contains(unioned.start)
                )
                {
                    unioned = positiveTurning;
                }
                else
                {
                    // two possible solutions
                    double d0 = AngleInterval.distance(positiveTurning.end, unioned.start);
                    double d1 = AngleInterval.distance(unioned.end, positiveTurning.start);
                    // Disjoint arcs are joined across the smaller gap: d0 runs from the new end to
                    // the union's start, d1 from the union's end to the new start.
                    if (d0 < d1)
                    {
                        unioned = new AngleInterval(positiveTurning.start, unioned.end, true);
                    }
                    else
                    {
                        unioned = new AngleInterval(unioned.start, positiveTurning.end, true);
                    }
                }
            }
        }

        if (unioned.isFull())
        {
            return -0x20000000;
        }

        double heading0 = AngleInterval.toRadians(-0x20000000);
        heading0 = (heading0 == -Math.PI) ? Math.PI : heading0;

        if (!unioned.contains(heading0))
        {
            return -0x20000000;
        }
        else
        {
            AngleInterval complement;
            if (unioned.start == unioned.end)
            {
                complement = AngleInterval.full();
            }
            else
            {
                complement = new AngleInterval(unioned.end, unioned.start, true);
            }

            double midpoint = (complement.start + complement.end) * 0.5;

            // If isInverted holds for a complement such as start 3.0 and end -3.0, the plain
            // average 0 is moved by π to π, the middle of the arc through π.
            if (complement.isInverted())
            {
                midpoint = (midpoint <= 0) ? (midpoint + Math.PI) : (midpoint - Math.PI);
            }

            // Scales so that π maps to 5.36870912E8, the same magnitude as 0x20000000.
            int shifted = (int) (midpoint / Math.PI * 5.36870912E8);

            return AngleUtil.wrapX(shifted);
        }
    }


    /**
     * With a negative midLon, points left of it move up by 0x40000000; otherwise points right of
     * it move down. The value getHeading returns in its fallback cases leaves the line as is.
     * Points pass through PolylineBuilder, which drops consecutive duplicates, but only a modified
     * result is returned.
     */
    public final ScreenPolyline wrapAt(int midLon)
    {
        if (midLon == -0x20000000)
        {
            return this;
        }

        boolean wrapMin = (midLon < 0);
        boolean modified = false;

        ScreenPoint point = new ScreenPoint();

        int pointCount = this.coords.length / 2;

        PolylineBuilder out = new PolylineBuilder(pointCount);

        for (int i = 0; i < pointCount; i++)
        {
            this.getPointInto(i, point);

            if (wrapMin)
            {
                if (point.x < midLon)
                {
                    point.x += 0x40000000;
                    modified = true;
                }
            }
            else
            {
                if (point.x > midLon)
                {
                    point.x -= 0x40000000;
                    modified = true;
                }
            }


            out.addPoint(point);
        }

        if (modified)
        {
            return out.build();
        }
        else
        {
            return this;
        }
    }


    public final float getSegmentMagnitude(int index)
    {
        index <<= 1;
        return ScreenPoint.magnitude(
            this.coords[index + 2] - this.coords[index],
            this.coords[index + 3] - this.coords[index + 1]
        );
    }


    /**
     * Builds a new line with delta added to every point; int addition wraps on overflow without
     * error, and the new line's caches start empty.
     */
    public final ScreenPolyline translate(ScreenPoint delta)
    {
        int[] tx = new int[this.coords.length];

        for (int i = 0; i < this.coords.length; i += 2)
        {
            tx[i]     = this.coords[i] + delta.x;
            tx[i + 1] = this.coords[i + 1] + delta.y;
        }

        return ScreenPolyline.of(tx);
    }


    /**
     * Counts four per coordinate int plus a fixed 0xa0.
     */
    public final int getEstimatedSize()
    {
        return (this.coords.length << 2) + 0xa0;
    }
}
