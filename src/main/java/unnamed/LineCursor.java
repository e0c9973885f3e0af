/*
 * Walks a ScreenPolyline one distinct vertex at a time, keeping the previous, current and next
 * indices, and computes join or cap geometry at the current vertex. Callers bind it, then
 * alternate computeJunction and advance until advance returns false, and reset unbinds it; -1
 * marks a missing neighbour. Neighbour search skips coincident points and wraps around on closed
 * lines, so a closed line has a previous vertex even at index 0.
 */
package unnamed;

public final class LineCursor
{
    public ScreenPolyline line;
    public int prevIndex;
    public int curIndex;
    public int nextIndex;


    public LineCursor()
    {
        this.reset();
    }


    public boolean isBound()
    {
        return this.line != null;
    }


    public boolean isAtStart()
    {
        return this.isBound() && (this.prevIndex == -1);
    }


    public boolean isAtEnd()
    {
        return this.isBound() && (this.nextIndex == -1);
    }


    /**
     * Only a closed line can get here, as its next neighbour wraps to a lower index: for a closed
     * A,B,C,A line bind sets prev to 2, the cursor visits 0 to 3, then next wraps to 1 and advance
     * stops.
     */
    public boolean isPastEnd()
    {
        return
            this.isBound() &&
                (this.nextIndex != -1) &&
                this.curIndex > this.nextIndex;
    }


    /**
     * Needs at least one point and throws when no distinct neighbour exists either way, as when
     * all points coincide; an open line starts with prevIndex -1.
     */
    public void bind(ScreenPolyline line, int idxCur)
    {
        RendererPreconditions.checkNotNull(
            line,
            "line must not be null"
        );
        RendererPreconditions.checkArgument(
            line.coords.length / 2 > 0,
            "Invalid idxCur=0"
        );

        // the cursor always starts at the first vertex; idxCur is not used
        int idxNext = findNeighbor(line, 0, true);
        int idxPrev = findNeighbor(line, 0, false);

        if (idxPrev == -1 && idxNext == -1)
        {
            throw new IllegalArgumentException("line degenerates to single vertex");
        }

        this.line = line;
        this.curIndex = 0;

        this.nextIndex = idxNext;
        this.prevIndex = idxPrev;
    }


    public void reset()
    {
        this.line = null;

        this.prevIndex = -1;
        this.curIndex = -1;
        this.nextIndex = -1;
    }


    /**
     * The new prev is simply the old current, while the new next comes from a fresh neighbour
     * search past any coincident points.
     */
    public boolean advance()
    {
        if (!this.isBound() || this.isAtEnd() || this.isPastEnd())
        {
            return false;
        }

        this.prevIndex = this.curIndex;
        this.curIndex = this.nextIndex;
        this.nextIndex = findNeighbor(this.line, this.curIndex, true);

        return true;
    }


    /**
     * Positions become relative to basePoint via getSegmentVector. At an open start or end the
     * missing side is zeroed and the cap direction goes into miter; at interior vertices side,
     * ratios, extrudeDist and miterLength come from the miter of the two normalized edges.
     */
    public void computeJunction(ScreenPoint basePoint,
                                float leftExtrusionDist,
                                float rightExtrusionDist,
                                JunctionOutput output)
    {
        RendererPreconditions.checkNotNull(
            basePoint,
            "origin must not be null"
        );
        RendererPreconditions.checkArgument(
            leftExtrusionDist >= 0,
            "leftExtrusionDist must be >= 0"
        );
        RendererPreconditions.checkArgument(
            rightExtrusionDist >= 0,
            "rightExtrusionDist must be >= 0"
        );
        RendererPreconditions.checkNotNull(
            output,
            "output buffer must not be null"
        );

        if (!this.isBound())
        {
            throw new IllegalStateException("Unable to compute junction geometry when unbound");
        }

        // get current node
        this.line.getSegmentVector(this.curIndex, basePoint, output.origin);

        // compute edge to previous node
        if (this.isAtStart())
        {
            output.prevPoint.set(output.origin);
            output.prevEdge.set(0, 0);
            output.prevNormal.set(0, 0);
            output.prevOffset.set(0, 0);

            output.startAngle = 0;
        }
        else
        {
            // compute edge to previous node
            this.line.getSegmentVector(this.prevIndex, basePoint, output.prevPoint);
            output.prevEdge.setBetween(output.origin, output.prevPoint);
            output.startAngle = output.prevNormal.set(output.prevEdge).normalize();

            // offset is the normal rotated by 90 degrees
            Vector2 prevOffset = output.prevOffset.set(output.prevNormal);
            float swap = prevOffset.x;
            // Maps (x, y) to (-y, x), so a normal of (1, 0) gives an offset of (0, 1).
            prevOffset.x = - prevOffset.y;
            prevOffset.y = swap;
        }


        // compute edge to next node
        if (this.isAtEnd())
        {
            output.nextPoint.set(output.origin);
            output.nextEdge.set(0, 0);
            output.nextNormal.set(0, 0);
            output.nextOffset.set(0, 0);

            output.endAngle = 0;
        }
        else
        {
            this.line.getSegmentVector(this.nextIndex, basePoint, output.nextPoint);
            output.nextEdge.setBetween(output.origin, output.nextPoint);
            output.endAngle = output.nextNormal.set(output.nextEdge).normalize();

            // offset is the normal rotated by 90 degrees
            Vector2 nextOffset = output.nextOffset.set(output.nextNormal);
            float swap = nextOffset.x;
            nextOffset.x = - nextOffset.y;
            nextOffset.y = swap;
        }


        // defaults
        output.side = 0;
        // Caps and the zero-miter case return with these values: right distance, no miter length.
        output.leftRatio = 1.0f;
        output.rightRatio = 0.0f;
        output.extrudeDist = rightExtrusionDist;
        output.miterLength = 0.0f;

        // configure cap settings
        if (this.isAtStart())
        {
            output.miter.set(output.nextOffset);
            output.miter.x = -output.miter.x;
            output.miter.y = -output.miter.y;
            return;
        }

        if (this.isAtEnd())
        {
            output.miter.set(output.prevOffset);
            return;
        }


        // compute miter
        output.miter
            .set(output.prevNormal)
            .add(output.nextNormal)
            .normalize();

        // handle zero miter (180 angle)
        if (output.miter.x == 0.0f && output.miter.y == 0.0f)
        {
            output.miter.set(output.prevOffset);
            return;
        }

        // The sign of the 2D cross product picks the side; prevEdge (1, 0) with nextEdge (0, -1)
        // gives -1, so side 1.
        boolean exterior =
            (output.prevEdge.x * output.nextEdge.y) -
                (output.nextEdge.x * output.prevEdge.y)
                < 0;

        // side 1 uses the left extrusion distance, side 2 the right one
        output.side = exterior ? 1 : 2;

        // Both ratios are clamped to [0, 1]; a negative dot product for rightRatio becomes 0.
        output.leftRatio = clampUnit(Math.abs(output.miter.dot(output.prevOffset)));
        output.rightRatio = clampUnit(output.miter.dot(output.prevNormal));

        float explicitExtrusionDist =
            (output.side == 1)
                ? leftExtrusionDist
                : rightExtrusionDist;

        float maxAngle = Math.min(output.startAngle, output.endAngle);

        // limit miter
        maxAngle = Math.min(
            (maxAngle / output.rightRatio),
            (explicitExtrusionDist / output.leftRatio)
        );

        // Example: distance 4, leftRatio 0.5, rightRatio 0.8 and smaller angle 10 give min(12.5,
        // 8) = 8, so extrudeDist = max(4, 8) = 8 and miterLength = 0.8 * 8 = 6.4. Float division
        // by a zero ratio yields infinity rather than throwing.
        output.extrudeDist =
            (explicitExtrusionDist != 0)
                ? Math.max(explicitExtrusionDist, maxAngle)
                : 0;

        output.miterLength = output.rightRatio * output.extrudeDist;

    }

    /**
     * Steps one index at a time, wrapping on closed lines and yielding -1 at an open end, while
     * the candidate equals curIndex's point. For open (5,5),(5,5),(7,5), forward from 0 skips 1
     * and returns 2; coming back to curIndex means every point coincides, so -1.
     */
    private static int findNeighbor(ScreenPolyline line, int curIndex, boolean forward)
    {
        int neighbor = curIndex;
        do
        {
            if (!forward)
            {
                if (neighbor <= 0)
                {
                    if (!line.isClosed())
                    {
                        neighbor = -1;
                    }
                    else
                    {
                        neighbor = (line.coords.length / 2) - 1;
                    }
                }
                else
                {
                    neighbor--;
                }
            }
            else
            {
                if (neighbor < ((line.coords.length / 2) - 1))
                {
                    neighbor++;
                }
                else if (line.isClosed())
                {
                    neighbor = 0;
                }
                else
                {
                    neighbor = -1;
                }
            }

            // stop when we wrap around
            if (neighbor == curIndex)
            {
                return -1;
            }

            // skip nodes in the same location
        } while (
            (neighbor != -1) &&
            line.isSamePoint(curIndex, neighbor)
        );

        return neighbor;
    }


    private static float clampUnit(float f)
    {
        return Math.max(0, Math.min(1, f));
    }
}
