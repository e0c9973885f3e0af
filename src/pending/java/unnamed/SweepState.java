/*
 * Sweep state over a polygon that adds a per-vertex visited flag array to its base set state, with
 * equality and hashing that include the flags, plus static coordinate helpers.
 */
package unnamed;

import java.util.Arrays;

final class SweepState extends SegmentSetBase {

    public boolean[] visited;

    SweepState(SegmentSetConfig target) {
        super(target);
        this.visited = new boolean[polygon.size() + 2];
        Arrays.fill(visited, false);
        visited[0] = true;
    }

    // Returns the index of the vertex with the given coordinates in [startVertex, endVertex), or -1
    static int findVertex(
            double[] coords,
            int index,
            double x,
            double y,
            int startVertex,
            int endVertex) {
        for (int i = startVertex; i < endVertex; ++i) {
            // coords holds interleaved x, y pairs, so vertex i sits at 2i and 2i + 1; matching
            // uses exact double equality.
            if ((coords[(2 * i)] == x) && (coords[((2 * i) + 1)] == y)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SweepState)) {
            return false;
        }
        SweepState other = (SweepState) o;
        // canEqual lets the other side refuse equality so the relation stays symmetric, and
        // super.equals compares the base state before the flags.
        return other.canEqual(this) && super.equals(other) && Arrays.equals(visited, other.visited);
    }

    @Override
    public final boolean canEqual(Object o) {
        return o instanceof SweepState;
    }

    @Override
    public final int hashCode() {
        return super.hashCode() + (Arrays.hashCode(visited) * 31);
    }

    static boolean isCounterClockwise(
            double x1,
            double y1,
            double x2,
            double y2,
            double x3,
            double y3) {
        // Tests for a positive cross product of p1 - p2 and p3 - p2: with p2 at the origin, p1 at
        // (1, 0) and p3 at (0, 1), the product is 1, so the result is true.
        return ((x1 - x2) * (y3 - y2) - (x3 - x2) * (y1 - y2) > 0.0);
    }
}
