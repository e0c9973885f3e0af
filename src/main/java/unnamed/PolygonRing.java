/*
 * Abstract ring of polygon vertices addressed by integer index: subclasses supply coordinates,
 * neighbour indices and coordinate copying, while this class adds index wrapping and orientation
 * tests built on Geometry. crossesEdges combines orientation and signed-area signs around a pivot
 * vertex to decide whether two pairs of vertices meeting there cross.
 */
package unnamed;

abstract class PolygonRing {

    public int vertexCount;

    public abstract int size();

    /**
     * Maps any index onto 0..vertexCount-1 and corrects Java's negative remainder: with 5
     * vertices, -1 gives -1 % 5 = -1 and then 4, and 7 gives 2. An empty ring throws.
     */
    protected final int wrapIndex(int i) {
        int size = vertexCount;
        if (size == 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int wrapped = i % size;
        return wrapped < 0 ? wrapped + size : wrapped;
    }

    public abstract double getY(int i);

    public abstract double getX(int i);

    public int getFirstIndex(int index) {
        if (index < 0 || index >= vertexCount) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return 0;
    }

    /**
     * Only 0 and 1 are accepted: 0 returns 0, 1 returns vertexCount, and any other value throws.
     */
    public int getPartnerIndex(int pt) {
        if (pt == 0) {
            return 0;
        }
        if (pt != 1) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return vertexCount;
    }

    public abstract int getPrevIndex(int i);

    public abstract int getNextIndex(int i);

    public final int orientation(int pA, int pB) {
        return Geometry.orientation(this.getX(pA), this.getY(pA), this.getX(pB), this.getY(pB));
    }

    /**
     * Reduces the signed area of the triangle through the three vertices to 1, 0 or -1, so 0 means
     * the three vertices are collinear.
     */
    private final int orientationSign(
            int p1,
            int p2,
            int p3) {
        double area = signedArea(p1, p2, p3);
        if (area > 0.0) {
            return 1;
        }
        if (area == 0.0) {
            return 0;
        }
        return -1;
    }

    // Decides from the orientations around the pivot whether the two vertex pairs cross
    public final boolean crossesEdges(
            int pivot,
            int first,
            int second,
            int third,
            int fourth) {
        // If the orientation of the pivot against any of the four vertices is 0, no crossing is
        // reported.
        if (orientation(pivot, first) != 0 && orientation(pivot, second) != 0
                && orientation(pivot, third) != 0 && orientation(pivot, fourth) != 0) {
            // When both pairs are collinear with the pivot, either (first, second) with (third,
            // fourth) or (first, fourth) with (third, second), the result is false.
            if (orientationSign(first, pivot, second) == 0 && orientationSign(third, pivot, fourth) == 0
                    || orientationSign(first, pivot, fourth) == 0 && orientationSign(third, pivot, second) == 0) {
                return false;
            }
            // When first and third are collinear with the pivot, and so are second and fourth, a
            // crossing needs both pairs to differ in orientation against the pivot.
            if (orientationSign(first, pivot, third) == 0 && orientationSign(second, pivot, fourth) == 0) {
                return orientation(first, pivot) != orientation(third, pivot)
                        && orientation(second, pivot) != orientation(fourth, pivot);
            }
            if (orientationSign(first, pivot, third) == 0) {
                return orientation(first, pivot) != orientation(third, pivot)
                        && orientationSign(first, pivot, second) != orientationSign(first, pivot, fourth);
            }
            if (orientationSign(second, pivot, fourth) == 0) {
                return orientation(second, pivot) != orientation(fourth, pivot)
                        && orientationSign(second, pivot, first) != orientationSign(second, pivot, third);
            }

            // pA to pD rename one collinear pair to the front. The checks below run in order, and
            // each later match overwrites earlier ones; -1 in pA means no pair matched.
            int pA;
            int pB;
            int pC;
            int pD;
            if (orientationSign(first, pivot, second) == 0) {
                pA = first;
                pB = second;
                pC = third;
                pD = fourth;
            } else {
                pA = -1;
                pB = -1;
                pC = -1;
                pD = -1;
            }
            if (orientationSign(first, pivot, fourth) == 0) {
                pA = first;
                pD = second;
                pC = third;
                pB = fourth;
            }
            if (orientationSign(second, pivot, third) == 0) {
                pD = first;
                pA = second;
                pB = third;
                pC = fourth;
            }
            if (orientationSign(third, pivot, fourth) == 0) {
                pC = first;
                pD = second;
                pA = third;
                pB = fourth;
            }

            // A crossing needs pA and pB to differ in orientation against the pivot, pC and pD to
            // fall on the same side of the line pA–pivot, and pA and pD to fall on the same side
            // of the line pC–pivot.
            if (pA != -1) {
                return orientation(pivot, pA) != orientation(pivot, pB)
                        && orientationSign(pA, pivot, pC) == orientationSign(pA, pivot, pD)
                        && orientationSign(pC, pivot, pA) == orientationSign(pC, pivot, pD);
            }

            // With no collinear pair left, if second and fourth straddle the line first–pivot, the
            // one on third's side of that line is kept. The result is then whether first and third
            // lie on opposite sides of the line through that vertex and the pivot.
            if (orientationSign(first, pivot, second) != orientationSign(first, pivot, fourth)) {
                if (orientationSign(first, pivot, third) != orientationSign(first, pivot, second)) {
                    second = fourth;
                }
                return orientationSign(second, pivot, first) != orientationSign(second, pivot, third);
            }
            // Otherwise second and fourth are on the same side of first–pivot, and a crossing is
            // reported when third is on that side too and second and fourth straddle the line
            // third–pivot.
            if (orientationSign(first, pivot, second) == orientationSign(first, pivot, third)
                    && orientationSign(third, pivot, second) != orientationSign(third, pivot, fourth)) {
                return true;
            }
        }
        return false;
    }

    public abstract int getRingIndex(int index);

    abstract void copyCoords(
            int index,
            double[] coords,
            int coordOffset,
            int axis);

    public final double signedArea(
            int pA,
            int pB,
            int pC) {
        return Geometry.signedArea(this.getX(pA), this.getY(pA), this.getX(pB), this.getY(pB), this.getX(pC), this.getY(pC));
    }
}
