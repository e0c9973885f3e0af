/*
 * Draws each data point as a flat top of width currentLineWidth centred on its x. Neighbouring
 * levels are joined with a cubic curve rather than a sharp step. The corner radius is cornerRadius
 * pixels when cornerRadius exceeds 1, and otherwise that fraction of the width. cornerFactor
 * scales how far the curve's control points sit from its ends. Both methods always return true, so
 * the caller treats the path as started after the first call.
 */
package unnamed;

import android.graphics.Path;

public final class RoundedBarPathDrawer implements PathSegmentDrawer {
    @Override
    public boolean addHorizontalSegment(Path outputBuffer, boolean startsPath,
                                        float startX, float startY, float endX, float endY,
                                        boolean hasNext, float nextEndY, float currentLineWidth,
                                        boolean isFirstChild, int left, int right, int top, int bottom) {
        float lineHalfHeight = currentLineWidth / 2;
        // For example, width 20 with cornerRadius 0.1 gives radius 2 and, with cornerFactor 0.5, a
        // control offset of 1. A cornerRadius of 4 would give max(4, 20) = 20.
        float radius = cornerRadius > 1
                ? Math.max(cornerRadius, currentLineWidth)
                : currentLineWidth * cornerRadius;
        float controlFactor = this.cornerFactor * radius;

        // nextStartY and spikeStartY hold x positions: endX plus half the width, and that value
        // minus the radius.
        float nextStartY = endX + lineHalfHeight;
        float spikeStartY = nextStartY - radius;
        int clipTop = (int) Math.min(left, spikeStartY);

        // If the curve would start at or past right, the first child draws only a line to the
        // right edge.
        if (spikeStartY >= right) {
            if (isFirstChild) {
                outputBuffer.lineTo(right, endY);
            }
        } else {
            if (isFirstChild) {
                outputBuffer.lineTo(startsPath ? startX : nextStartY, startY);
            }
            // The curve runs from level startY to level endY and ends radius pixels inside the
            // right side. The bottom edge then runs left to endX minus half the width, but no
            // further left than clipTop.
            outputBuffer.cubicTo(nextStartY - controlFactor, startY,
                    spikeStartY + controlFactor, endY, spikeStartY, endY);
        }

        nextStartY = Math.max(clipTop, endX - lineHalfHeight);
        outputBuffer.lineTo(nextStartY, endY);

        return true;
    }

    @Override
    public boolean addVerticalSegment(Path outputBuffer, boolean hasFill, boolean startsPath,
                                      float startX, float startY, float endX, float endY,
                                      boolean hasNext, float nextEndX, float nextEndY,
                                      float currentLineWidth, boolean isFirstChild,
                                      int left, int right, int top, int bottom) {
        float lineHalfWidth = currentLineWidth / 2;
        float radius = cornerRadius > 1
                ? Math.max(cornerRadius, currentLineWidth)
                : currentLineWidth * cornerRadius;
        float controlFactor = this.cornerFactor * radius;

        float nextStartX = endX + lineHalfWidth;
        float spikeStartX = nextStartX - radius;
        // clipLeft is the smaller of left and the curve start, so a curve that begins left of the
        // view is not clamped away.
        int clipLeft = (int) Math.min(left, spikeStartX);

        if (isFirstChild) {
            outputBuffer.moveTo(clamp(startsPath ? startX : endX - lineHalfWidth,
                    clipLeft, right), endY);
        }

        // For example, with endX 100, width 20, endY 80 and nextEndY 50, this draws a line to
        // (108, 80). It then draws a curve with controls (109, 80) and (109, 50) ending at (110,
        // 50).
        if (hasNext) {
            outputBuffer.lineTo(Math.min(spikeStartX, right), endY);
            if (spikeStartX <= right) {
                outputBuffer.cubicTo(spikeStartX + controlFactor, endY,
                        nextStartX - controlFactor, nextEndY, nextStartX, nextEndY);
            }
        } else {
            // The final point just finishes its top edge at the right side, clamped to the view.
            outputBuffer.lineTo(clamp(nextStartX, clipLeft, right), endY);
        }
        return true;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public float cornerRadius = 0.1f;
    public float cornerFactor = 0.5f;
}
