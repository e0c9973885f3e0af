/*
 * Clips each piece of a series polyline to the chart rectangle and appends the visible part to a
 * Path. Both interface methods pass their work to addClippedSegment. That method copies the
 * segment into the shared segment field and trims it to the left and right edges along its slope.
 * It then trims it to the top and bottom edges, widened by clipMargin, and stores up to four
 * resulting points in pendingPoints. The child flags decide whether those points open a new
 * contour with moveTo, join the current one with lineTo, or continue from the current position.
 * The scratch fields segment, clip and pendingPoints are overwritten on every call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import com.google.common.base.Preconditions;

public final class ClippedLinePathDrawer implements PathSegmentDrawer {
    @Override
    public boolean addVerticalSegment(Path outputBuffer, boolean hasFill, boolean startsPath,
                                      float startX, float startY, float endX, float endY,
                                      boolean hasNext, float nextEndX, float nextEndY,
                                      float currentLineWidth, boolean isFirstChild, int left,
                                      int right, int top, int bottom) {
        // For line segments, the caller's isFirstChild flag decides whether the clipped points
        // begin with moveTo, and isLastChild is always false here.
        return addClippedSegment(outputBuffer, startX, startY, startsPath,
                endX, endY, hasNext, isFirstChild, false,
                left, right, top, bottom);
    }

    @Override
    public boolean addHorizontalSegment(Path outputBuffer, boolean startsPath,
                                        float startX, float startY, float endX, float endY,
                                        boolean hasNext, float nextEndY, float currentLineWidth,
                                        boolean isFirstChild, int left, int right, int top, int bottom) {
        // Baseline pieces pass their isFirstChild flag in the isLastChild slot. The first clipped
        // point is therefore joined to the current contour with lineTo instead of opening a new
        // one.
        return addClippedSegment(outputBuffer, startX, startY, startsPath,
                endX, endY, hasNext, false, isFirstChild,
                left, right, top, bottom);
    }

    private boolean addClippedSegment(Path outputBuffer, float startX, float startY, boolean startsPath,
                                      float endX, float endY, boolean hasNext, boolean isFirstChild, boolean isLastChild,
                                      int chartLeft, int chartRight, int chartTop, int chartBottom) {
        // Without a previous point there is nothing to connect to. A lone final point becomes a
        // one-pixel horizontal stroke if it lies inside the chart, and the call still reports
        // success.
        if (!startsPath && !hasNext) {
            if (endX <= chartRight && endX >= chartLeft && endY <= chartBottom && endY >= chartTop) {
                // For an end at (10, 20), this draws from (9.5, 20) to (10.5, 20).
                outputBuffer.moveTo(endX - 0.5f, endY);
                outputBuffer.lineTo(endX + 0.5f, endY);
            }
            return true;
        } else if (!startsPath) {
            // A first point that has a successor draws nothing. Returning false keeps the caller's
            // first-child flag set for the next call.
            return false;
        }

        // The horizontal limits are exactly the chart edges, while the vertical limits are widened
        // by clipMargin on each side.
        clip.set(chartLeft, chartTop - clipMargin, chartRight, chartBottom + clipMargin);
        segment.startX = startX;
        segment.startY = startY;
        segment.endX = endX;
        segment.endY = endY;
        PointBuffer points = pendingPoints;
        // Setting pointCount to -1 marks the point buffer empty, so each call starts with no
        // stored points.
        points.pointCount = -1;
        RectF rect = clip;

        // A vertical segment is skipped when it lies wholly left, right, above or below the
        // rectangle. Otherwise both ends keep their x and have their y clamped.
        if (segment.startX == segment.endX) {
            if (segment.startX < rect.left
                    || segment.startX > rect.right
                    || ((segment.startY < rect.top) && (segment.endY < rect.top))
                    || ((segment.startY > rect.bottom) && (segment.endY > rect.bottom))) {
            } else {
                float startX2 = segment.startX;
                float startY2 = clampToRect(segment.startY, rect);
                Preconditions.checkState(points.pointCount + 1 < 4, "Attempt to add more than 3 segments");
                points.pointCount++;
                points.xs[points.pointCount] = startX2;
                points.ys[points.pointCount] = startY2;
                float endX2 = segment.endX;
                float endY2 = clampToRect(segment.endY, rect);
                Preconditions.checkState(points.pointCount + 1 < 4, "Attempt to add more than 3 segments");
                points.pointCount++;
                points.xs[points.pointCount] = endX2;
                points.ys[points.pointCount] = endY2;
            }
        } else {
            // slope is the change in y per unit of x. inverseSlope turns a y difference back into
            // an x difference when an end is pulled onto the top or bottom edge.
            float slope = (segment.endY - segment.startY) / (segment.endX - segment.startX);
            float inverseSlope = 1.0f / slope;
            // For a left-to-right segment, one lying wholly past either side is dropped. Otherwise
            // each end outside the rectangle is moved along the line onto the edge.
            if (segment.endX > segment.startX) {
                if (segment.endX < rect.left) return true;
                else if (segment.startX > rect.right) return true;
                else {
                    if (segment.startX < rect.left) {
                        // For example, start (-10, 0) with slope 0.5 and left 0 becomes (0, 5).
                        segment.startY += (rect.left - segment.startX) * slope;
                        segment.startX = rect.left;
                    }

                    if (segment.endX > rect.right) {
                        segment.endY = segment.startY + slope * (rect.right - segment.startX);
                        segment.endX = rect.right;
                    }
                }
            } else if (segment.endX < segment.startX) {
                if (segment.endX > rect.right) return true;
                else if (segment.startX < rect.left) return true;
                else {
                    // For a right-to-left segment, the same trimming applies with the left and
                    // right edges swapped.
                    if (segment.startX > rect.right) {
                        segment.startY += (rect.right - segment.startX) * slope;
                        segment.startX = rect.right;
                    }

                    if (segment.endX < rect.left) {
                        segment.endY = segment.startY + slope * (rect.left - segment.startX);
                        segment.endX = rect.left;
                    }
                }
            }

            // When both ends are above the top edge, the segment is flattened onto that edge over
            // its clipped x range. Segments wholly below the bottom edge are flattened onto the
            // bottom edge in the same way.
            if ((segment.startY < rect.top) && (segment.endY < rect.top)) {
                Preconditions.checkState(points.pointCount + 1 < 4, "Attempt to add more than 3 segments");
                points.pointCount++;
                points.xs[points.pointCount] = segment.startX;
                points.ys[points.pointCount] = rect.top;
                Preconditions.checkState(points.pointCount + 1 < 4, "Attempt to add more than 3 segments");
                points.pointCount++;
                points.xs[points.pointCount] = segment.endX;
                points.ys[points.pointCount] = rect.top;
            } else if ((segment.startY > rect.bottom) && (segment.endY > rect.bottom)) {
                Preconditions.checkState(points.pointCount + 1 < 4, "Attempt to add more than 3 segments");
                points.pointCount++;
                points.xs[points.pointCount] = segment.startX;
                points.ys[points.pointCount] = rect.bottom;
                Preconditions.checkState(points.pointCount + 1 < 4, "Attempt to add more than 3 segments");
                points.pointCount++;
                points.xs[points.pointCount] = segment.endX;
                points.ys[points.pointCount] = rect.bottom;
            } else {
                // The mixed case stores at most four points: the start, the start's crossing with
                // the edge, the end's crossing, and the end. With top 0 and slope 1, the segment
                // (0, -20) to (40, 20) yields (0, 0), (20, 0) and (40, 20).
                Preconditions.checkState(points.pointCount + 1 < 4, "Attempt to add more than 3 segments");
                points.pointCount++;
                points.xs[points.pointCount] = segment.startX;
                points.ys[points.pointCount] = segment.startY;
                if ((segment.startY < rect.top) || (segment.startY > rect.bottom)) {
                    float clampedStartY = clampToRect(segment.startY, rect);
                    Preconditions.checkState(points.pointCount >= 0, "Attempt to correct a point not added yet");
                    points.ys[points.pointCount] = clampedStartY;
                    float clampedStartX = segment.startX + (clampedStartY - segment.startY) * inverseSlope;
                    Preconditions.checkState(points.pointCount + 1 < 4, "Attempt to add more than 3 segments");
                    points.pointCount++;
                    points.xs[points.pointCount] = clampedStartX;
                    points.ys[points.pointCount] = clampedStartY;
                }
                Preconditions.checkState(points.pointCount + 1 < 4, "Attempt to add more than 3 segments");
                points.pointCount++;
                points.xs[points.pointCount] = segment.endX;
                points.ys[points.pointCount] = segment.endY;
                if ((segment.endY < rect.top) || (segment.endY > rect.bottom)) {
                    float clampedEndY = clampToRect(segment.endY, rect);
                    // The crossing is measured from the unclipped start, which lies on the same
                    // line. The end then keeps its own x but is pulled onto the edge, so the path
                    // runs along the edge after the crossing.
                    float clampedEndX = segment.startX + inverseSlope * (clampedEndY - segment.startY);
                    Preconditions.checkState(points.pointCount >= 0, "Attempt to correct a point not added yet");
                    points.xs[points.pointCount] = clampedEndX;
                    Preconditions.checkState(points.pointCount >= 0, "Attempt to correct a point not added yet");
                    points.ys[points.pointCount] = clampedEndY;
                    Preconditions.checkState(points.pointCount + 1 < 4, "Attempt to add more than 3 segments");
                    points.pointCount++;
                    points.xs[points.pointCount] = segment.endX;
                    points.ys[points.pointCount] = clampedEndY;
                }
            }
        }

        // Points are emitted only if any were stored. The last child joins them to the current
        // contour, and the first child opens a new contour at point 0. Any other call assumes the
        // path already sits at point 0 and draws from point 1 onward.
        if (isLastChild) {
            points = pendingPoints;
            if (points.pointCount >= 0) {
                outputBuffer.lineTo(points.xs[0], points.ys[0]);
                points.drawTo(outputBuffer);
            }
        } else if (isFirstChild) {
            points = pendingPoints;
            if (points.pointCount >= 0) {
                outputBuffer.moveTo(points.xs[0], points.ys[0]);
                points.drawTo(outputBuffer);
            }
        } else {
            pendingPoints.drawTo(outputBuffer);
        }

        return true;
    }

    /**
     * Clamps only y; x is clipped separately along the slope.
     */
    private static float clampToRect(float y, RectF rect) {
        return Math.max(rect.top, Math.min(rect.bottom, y));
    }

    /**
     * Extra vertical room, in pixels, allowed above and below the chart before clipping.
     */
    public int clipMargin = 50;
    /**
     * Scratch state shared across calls and overwritten by each one.
     */
    public LineSegment segment = new LineSegment();
    public RectF clip = new RectF();
    public PointBuffer pendingPoints = new PointBuffer();
}
