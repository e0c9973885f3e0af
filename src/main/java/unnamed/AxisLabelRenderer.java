/*
 * Lays out and paints tick marks and text labels for the four sides of a chart. measureLabel turns
 * a tick value into a pixel through AxisInfo.measure, measures the label text with the shared
 * TextRenderer, and stores an extent range and a point on the tick. drawTick draws a short line at
 * the rounded tick position, and drawLabel anchors the text against one edge of the bounds. Both
 * measuring and drawing choose text alignment and gravity through the same two helpers, keyed by
 * side and angle. In the drawing switches, position 1 is the bottom edge, 2 the left, 3 the top
 * and any other value the right.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

public class AxisLabelRenderer extends AxisRendererBase {
    /**
     * Scratch rectangle that every drawLabel call rewrites before handing it to the text renderer,
     * so a value read from it after one call changes on the next.
     */
    public Rect labelBounds = new Rect();
    /**
     * Both measureLabel and drawLabel go through this renderer, so replacing it changes measured
     * layout and painted text together.
     */
    public TextRenderer textRenderer = new RotatedTextPainter();

    @Override
    protected final void measureLabel(
            Tick tick,
            AxisInfo info,
            int position,
            TextPaint paint
    ) {
        // Pixel position of the tick value on this axis; every branch below anchors the tick's
        // extent at this pixel.
        final float pixel = info.measure(tick.value);
        // A tick without a label takes up no space: its point is the origin and its extent
        // collapses to one pixel, so pixel 42 gives the range [42, 42].
        if (tick.label == null) {
            tick.setPoint(new MutablePoint(
                    0,
                    0
            ));
            tick.setExtent(new ValueRange(
                    pixel,
                    pixel
            ));
        } else {
            // Alignment and gravity come from the side and tick.angle, through the same helpers
            // that drawLabel uses.
            final Paint.Align alignment = alignmentFor(
                    position,
                    tick.angle
            );

            final int gravity = gravityFor(
                    position,
                    tick.angle
            );

            final float angle = tick.angle;
            final TextLines labelLines = TextLines.of(tick.label);

            final TextBounds measuredText = textRenderer.measureText(
                    labelLines,
                    paint,
                    alignment,
                    gravity,
                    angle
            );

            // Any side other than top or bottom takes this branch. Its extent runs along y, from the
            // top offset and height, and the label offset shifts x.
            if (position != ValueUtils.POSITION_BOTTOM && position != ValueUtils.POSITION_TOP) {
                // Example: a tick at pixel 100 whose text has top offset -8 and height 16 gets the
                // extent [92, 108].
                final float insetHeight = pixel + measuredText.getTopOffset();

                tick.setExtent(new ValueRange(
                        insetHeight,
                        insetHeight + measuredText.getHeight()
                ));

                // The measured point is kept, with config.labelOffset added along x so the text
                // moves away from the axis line.
                tick.setPoint(new MutablePoint(
                        measuredText.getX() + config.labelOffset,
                        measuredText.getY()
                ));
            } else {
                // Top and bottom axes take their extent along x, from the left offset and width,
                // and the label offset shifts y.
                final float insetWidth = pixel + measuredText.getLeftOffset();
                // Example: a tick at pixel 50 whose text has left offset -20 and width 40 gets the
                // extent [30, 70].
                tick.setExtent(new ValueRange(
                        insetWidth,
                        insetWidth + measuredText.getWidth()
                ));

                // Here config.labelOffset is added along y instead of x.
                tick.setPoint(new MutablePoint(
                        measuredText.getX(),
                        measuredText.getY() + config.labelOffset
                ));
            }
        }
    }

    // position is 1-based; values outside 1..3 fall through to the last case
    private static int gravityFor(
            int position,
            float angle
    ) {
        switch (position) {
            case 1: {
                return _bottomGravityFor(angle);
            }
            case 2: {
                return _leftGravityFor(angle);
            }
            case 3: {
                return _topGravityFor(angle);
            }
            default: {
                return _rightGravityFor(angle);
            }
        }
    }

    /**
     * The comparisons use exact floats, so only angles of exactly 90 and -90 get start or end
     * gravity; 89.9 falls through to center.
     */
    private static int _leftGravityFor(float angle) {
        if (angle == 90) {
            return ValueUtils.GRAVITY_START;
        }

        if (angle == -90) {
            return ValueUtils.GRAVITY_END;
        }

        return ValueUtils.GRAVITY_CENTER;
    }

    /**
     * This mirrors the left side: 90 gives end and -90 gives start.
     */
    private static int _rightGravityFor(float angle) {
        if (angle == 90) {
            return ValueUtils.GRAVITY_END;
        }

        if (angle == -90) {
            return ValueUtils.GRAVITY_START;
        }

        return ValueUtils.GRAVITY_CENTER;
    }

    /**
     * Only unrotated text (angle exactly 0) gets end gravity; any rotation centers the text.
     */
    private static int _topGravityFor(float angle) {
        if (angle == 0) {
            return ValueUtils.GRAVITY_END;
        }

        return ValueUtils.GRAVITY_CENTER;
    }

    /**
     * Only unrotated text gets start gravity, the reverse of the top side.
     */
    private static int _bottomGravityFor(float angle) {
        if (angle == 0) {
            return ValueUtils.GRAVITY_START;
        }

        return ValueUtils.GRAVITY_CENTER;
    }

    // position is 1-based; values outside 1..3 fall through to the last case
    private static Paint.Align alignmentFor(
            int position,
            float angle
    ) {
        switch (position) {
            case 1: {
                return _bottomAlignFor(angle);
            }
            case 2: {
                return _leftAlignFor(angle);
            }
            case 3: {
                return _topAlignFor(angle);
            }
            default: {
                return _rightAlignFor(angle);
            }
        }
    }

    /**
     * Vertical text (exactly ±90) is centered on the tick; any other angle is left-aligned so the
     * text begins at the anchor.
     */
    private static Paint.Align _leftAlignFor(float angle) {
        if (angle == 90) {
            return Paint.Align.CENTER;
        }

        if (angle == -90) {
            return Paint.Align.CENTER;
        }

        return Paint.Align.LEFT;
    }

    /**
     * Same as the left side, except that non-vertical text is right-aligned.
     */
    private static Paint.Align _rightAlignFor(float angle) {
        if (angle == 90) {
            return Paint.Align.CENTER;
        }

        if (angle == -90) {
            return Paint.Align.CENTER;
        }

        return Paint.Align.RIGHT;
    }

    /**
     * An angle of 0 centers the text, positive angles align it left and negative angles right; 45
     * gives LEFT and -30 gives RIGHT. A NaN angle fails both tests and gets RIGHT.
     */
    private static Paint.Align _topAlignFor(float angle) {
        if (angle == 0) {
            return Paint.Align.CENTER;
        }

        if (angle > 0) {
            return Paint.Align.LEFT;
        }

        return Paint.Align.RIGHT;
    }

    /**
     * Reverse of the top side: 45 gives RIGHT and -30 gives LEFT, and 0 still centers.
     */
    private static Paint.Align _bottomAlignFor(float angle) {
        if (angle == 0) {
            return Paint.Align.CENTER;
        }

        if (angle > 0) {
            return Paint.Align.RIGHT;
        }

        return Paint.Align.LEFT;
    }

    /**
     * Draws one tick mark config.tickLength pixels long, perpendicular to the axis, running from
     * inside rect out to the side's edge.
     */
    @Override
    public void drawTick(
            Canvas canvas,
            Tick tick,
            Rect rect,
            Rect axisRect,
            int position,
            Paint paint
    ) {
        // Rounding snaps the line to a whole pixel, so 12.5 becomes 13.
        final float offset = Math.round(tick.position);
        switch (position) {
            case 1: {
                // Bottom: a vertical line ending at rect.bottom; with bottom 200 and tickLength 6
                // it runs from y 194 to 200.
                canvas.drawLine(
                        offset,
                        rect.bottom - config.tickLength,
                        offset,
                        rect.bottom,
                        paint
                );
            }
            break;

            case 2: {
                // Left: a horizontal line from tickLength inside rect.left out to the edge.
                canvas.drawLine(
                        rect.left + config.tickLength,
                        offset,
                        rect.left,
                        offset,
                        paint
                );
            }
            break;

            case 3: {
                // Top: a vertical line from tickLength below rect.top up to the edge.
                canvas.drawLine(
                        offset,
                        rect.top + config.tickLength,
                        offset,
                        rect.top,
                        paint
                );
            }
            break;

            default: {
                // Right, and any unknown position: a horizontal line ending at rect.right.
                canvas.drawLine(
                        rect.right - config.tickLength,
                        offset,
                        rect.right,
                        offset,
                        paint
                );
            }
            break;
        }
    }

    /**
     * Anchors the label config.labelOffset inside the side's edge of boundsRect at the rounded
     * tick position. Across the axis labelBounds takes its extent from boundsRect, and along the
     * axis from overlapRect.
     */
    @Override
    protected final void drawLabel(
            Canvas canvas,
            Tick tick,
            Rect boundsRect,
            Rect overlapRect,
            int position,
            TextPaint paint
    ) {
        final Paint.Align labelAlignment;
        final float offset;
        final int gravity;
        final float angle;

        angle = tick.rotation;
        offset = Math.round(tick.position);

        labelAlignment = alignmentFor(position, angle);

        gravity = gravityFor(position, angle);

        final float labelX;
        final float labelY;

        switch (position) {
            case 1: {
                // Bottom: the anchor sits labelOffset above boundsRect.bottom, with the horizontal
                // span of labelBounds taken from overlapRect.
                labelX = offset;
                labelY = boundsRect.bottom - config.labelOffset;
                labelBounds.set(
                        overlapRect.left,
                        boundsRect.top,
                        overlapRect.right,
                        boundsRect.bottom
                );
            }
            break;

            case 2: {
                // Left: the anchor sits labelOffset right of boundsRect.left, with the vertical
                // span taken from overlapRect.
                labelX = boundsRect.left + config.labelOffset;
                labelY = offset;
                labelBounds.set(
                        boundsRect.left,
                        overlapRect.top,
                        boundsRect.right,
                        overlapRect.bottom
                );
            }
            break;

            case 3: {
                labelX = offset;
                // Top: the anchor sits labelOffset below boundsRect.top.
                labelY = boundsRect.top + config.labelOffset;
                labelBounds.set(
                        overlapRect.left,
                        boundsRect.top,
                        overlapRect.right,
                        boundsRect.bottom
                );
            }
            break;

            default: {
                // Right and any unknown position: the anchor sits labelOffset left of
                // boundsRect.right.
                labelX = boundsRect.right - config.labelOffset;
                labelY = offset;
                labelBounds.set(
                        boundsRect.left,
                        overlapRect.top,
                        boundsRect.right,
                        overlapRect.bottom
                );
            }
            break;
        }

        // Ticks without a label still rewrite labelBounds above but draw nothing; config.textFlag
        // is passed to the renderer as it is.
        if (tick.label != null) {
            textRenderer.drawText(
                    tick.label,
                    canvas,
                    labelX,
                    labelY,
                    labelBounds,
                    paint,
                    labelAlignment,
                    gravity,
                    angle,
                    config.textFlag
            );
        }
    }
}
