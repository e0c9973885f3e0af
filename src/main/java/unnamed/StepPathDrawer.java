/*
 * Draws a series as flat steps of width currentLineWidth centred on each x, with risers between
 * them. A step out of view draws nothing and returns false, so the caller keeps its first-child
 * flag. x values are clamped to left..right, and y values may go up to maxSegments pixels beyond
 * top and bottom. When closeLoop is set or a fill is drawn, consecutive steps join into one
 * contour.
 */
package unnamed;

import android.graphics.Path;

public final class StepPathDrawer implements PathSegmentDrawer {
    @Override
    public boolean addHorizontalSegment(Path outputBuffer, boolean startsPath,
                                        float startX, float startY, float endX, float endY,
                                        boolean hasNext, float nextEndY, float currentLineWidth,
                                        boolean isFirstChild, int left, int right, int top, int bottom) {
        float halfLineWidth = currentLineWidth / 2;
        // The bottom edge is traced right to left: from endX plus half the width to endX minus
        // half, then to the next point's level. For example, endX 100 with width 10 draws through
        // (95, endY), then to (95, nextEndY).
        float minX = currentLineWidth > 0 || !startsPath
                ? endX + halfLineWidth
                : startX;

        float maxX = endX - halfLineWidth;
        // A step reaching past right or left is skipped entirely and reported as not drawn.
        if (maxX > right || minX < left) {
            return false;
        }

        float clampedStartX = clamp(startX, left, right);
        float clampedMinX = clamp(minX, left, right);
        float clampedMaxX = clamp(maxX, left, right);
        float clampedStartY = clampWithMargin(endY, top, bottom, maxSegments);
        float clampedNextEndY = clampWithMargin(nextEndY, top, bottom, maxSegments);

        if (isFirstChild) {
            outputBuffer.lineTo(startsPath ? clampedStartX : clampedMinX, clampedStartY);
        }
        outputBuffer.lineTo(clampedMaxX, clampedStartY);
        if (hasNext && clampedMaxX >= left) {
            outputBuffer.lineTo(clampedMaxX, clampedNextEndY);
        }

        return true;
    }

    @Override
    public boolean addVerticalSegment(Path outputBuffer, boolean hasFill, boolean startsPath,
                                      float startX, float startY, float endX, float endY,
                                      boolean hasNext, float nextEndX, float nextEndY,
                                      float currentLineWidth, boolean isFirstChild,
                                      int left, int right, int top, int bottom) {
        // Odd widths put the extra pixel on the right: width 5 spans endX - 2 to endX + 3.
        float halfLineWidth = (float) Math.floor(currentLineWidth / 2);
        float ceilHalfLineWidth = currentLineWidth - halfLineWidth;
        float minX = endX - halfLineWidth;

        // With zero width and a following point, the step stretches to the next point's x instead.
        float maxX = currentLineWidth > 0 || !hasNext
                ? endX + ceilHalfLineWidth
                : nextEndX;

        // When joining, consecutive steps connect with lineTo; otherwise each step is its own
        // moveTo contour.
        boolean fix = closeLoop || hasFill;
        if (maxX < left || minX > right) {
            return false;
        }

        float clampedStartX = clamp(startX, left, right);
        float clampedMinX = clamp(minX, left, right);
        float clampedMaxX = clamp(maxX, left, right);
        float clampedEndY = clampWithMargin(endY, top, bottom, maxSegments);

        // The first drawn step reaches back to the previous point, such as the left-edge lead-in.
        if (isFirstChild && startsPath) clampedMinX = clampedStartX;
        // For example, width 10 at x 100 then x 110 draws 95..105 at y1, then a lineTo (105, y2)
        // as the riser, then a line on to (115, y2).
        if (!fix || isFirstChild) {
            outputBuffer.moveTo(clampedMinX, clampedEndY);
        } else if (startsPath) {
            outputBuffer.lineTo(clampedMinX, clampedEndY);
        }
        outputBuffer.lineTo(clampedMaxX, clampedEndY);

        return true;
    }

    /**
     * Lets y run up to margin pixels beyond the bounds.
     */
    private static float clampWithMargin(float value, float min, float max, float margin) {
        return Math.max(min - margin, Math.min(max + margin, value));
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Used only as the vertical margin, in pixels, passed to clampWithMargin.
     */
    public int maxSegments = 50;
    public boolean closeLoop = true;
}
