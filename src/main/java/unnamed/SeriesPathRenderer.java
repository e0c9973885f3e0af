/*
 * Builds the Path objects for one chart series from a SeriesDataModel held in the inherited
 * delegate field. bind switches the delegate between the primary model and an empty series,
 * carrying the offset across, before handing everything to the superclass. drawSeries does nothing
 * unless ready is set. It rebuilds the line, baseline, marker and area paths inside the parent
 * view's padded bounds, then clears ready. addSegments finds the visible index range, splits it
 * into runs of defined values and feeds each point to pathBuilder. It traces the top edge forward
 * and, for fills, the bottom edge backward. Both public methods synchronize on the instance.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathEffect;
import android.view.View;

final class SeriesPathRenderer extends SurfaceController {
    /**
     * Output paths rebuilt by drawSeries; each is rewound rather than reallocated on every
     * rebuild.
     */
    public final Path lineBuffer = new Path();
    public final Path pointsBuffer = new Path();
    public final Path areaBuffer = new Path();
    public final Path baselineBuffer = new Path();

    /**
     * Becomes the delegate whenever bind is called with primary false.
     */
    public final SeriesDataModel defaultSeries = new EmptySeriesData();
    /**
     * Turns each point into path commands. It must be set before drawSeries builds any line,
     * baseline or area.
     */
    public PathSegmentDrawer pathBuilder;

    public int lineColor;
    public int lineWidth;
    public int pointShape;
    public int pointRadius;
    public int fillAlpha;
    public PathEffect pathEffect;
    public boolean showPrimaryPath;
    public boolean showAreaPath;
    public boolean showBaseline;
    public int baselineOffset;
    public boolean closeEdges;
    public boolean fixedBaseline;
    public final SeriesDataModel dataModel;

    public SeriesPathRenderer() {
        super(new SeriesDataAdapter());
        // Keeps a typed handle on the adapter given to the superclass. bind restores it as the
        // delegate when primary is true.
        dataModel = (SeriesDataModel) delegate;
    }

    @Override
    public final synchronized void bind(AxisInfo dateTimeAxis, AxisInfo verticalAxis, DataSeries valuesSeries,
                                  ValueFormatter formatter, boolean primary) {
        SeriesDataModel oldModel = (SeriesDataModel) delegate;
        SeriesDataModel newModel = primary ? dataModel : defaultSeries;

        // On a switch, the incoming model starts from the outgoing model's offset. oldModel then
        // refers to the current model.
        if (newModel != oldModel) {
            newModel.setInitialOffset(oldModel.getOffset());
            delegate = newModel;
            oldModel = newModel;
        }

        if (dateTimeAxis != null) {
            // The axis offset is truncated to an int before it is stored.
            oldModel.setOffset((int) dateTimeAxis.getOffset());
        }

        super.bind(dateTimeAxis, verticalAxis, valuesSeries, formatter, primary);
    }

    public final synchronized void drawSeries(View parent) {
        // ready gates rebuilding. It is cleared at the end, so repeated calls do nothing until it
        // is set again.
        if (!ready) return;

        // These are the content bounds inside the view's padding, and every path is limited to
        // them.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();

        lineBuffer.rewind();
        SeriesDataModel model = (SeriesDataModel) delegate;
        int count = model.getCount();

        if (showPrimaryPath && count > 0) {
            addSegments(false, lineBuffer, model, left, right, top, bottom, 0);
        }

        baselineBuffer.rewind();
        if (showBaseline && count > 0) {
            // The baseline reuses the line path shifted by -baselineOffset / 2 in integer pixels.
            // For example, an offset of 5 gives -2, lifting the baseline two pixels.
            addSegments(false, baselineBuffer, model, left, right, top, bottom, -baselineOffset / 2);
        }

        pointsBuffer.rewind();
        // Markers are circles of radius pointRadius at rounded positions. A point is skipped if it
        // has no value, if its value is zero and the shape is SHAPE_HIDE_ZERO, or if its centre
        // lies outside the bounds.
        if (pointShape != ValueUtils.SHAPE_NONE) {
            for (int i = 0; i < count; i++) {
                float px = Math.round(model.getX(i));
                Double value = model.getValue(i);

                if (value == null || pointShape == ValueUtils.SHAPE_HIDE_ZERO && value == 0) {
                    continue;
                }

                float py = Math.round(model.getY(i));

                if (px >= left && px <= right && py >= top && py <= bottom) {
                    pointsBuffer.addCircle(px, py, pointRadius, Path.Direction.CW);
                }
            }
        }

        areaBuffer.rewind();
        if (showAreaPath && count > 0) {
            addSegments(true, areaBuffer, model, left, right, top, bottom, 0);
            // Closes the current contour of the area outline back to its start.
            areaBuffer.close();
        }

        ready = false;
    }

    /**
     * Appends the series outline to buffer between left and right. With fill set, it adds the
     * bottom edge in reverse. yOffset shifts every top-edge y.
     */
    private void addSegments(boolean fill, Path buffer, SeriesDataModel model,
                             int left, int right, int top, int bottom, float yOffset) {
        int lastIndex = model.getCount() - 1;
        boolean insertRight = closeEdges;

        // detect first point to draw
        int count = model.getCount();
        // Finds the first index whose rounded x is at or past left and whose value is non-null, or
        // -1 if there is none.
        int first = 0;
        while (true) {
            if (first >= count) {
                first = -1;
                break;
            }
            float x = Math.round(model.getX(first));
            boolean missing = model.getValue(first) == null;
            if (x >= left && !missing) {
                break;
            }
            first++;
        }
        boolean insertLeft;
        // If the point just before it has a value, that point is included so the line enters from
        // outside the view. A null neighbour instead turns off the left-edge extension.
        if (first > 0) {
            if (model.getValue(first - 1) == null) {
                insertLeft = false;
            } else {
                first--;
                insertLeft = closeEdges;
            }
        } else {
            insertLeft = closeEdges;
        }

        // all points are invisible?
        if (first < 0) return;

        // detect last point to draw
        int last = model.getCount() - 1;
        // Finds the last index at or before right that has a value, mirroring the left side; it
        // never falls below first.
        while (true) {
            if (last < first) {
                last = first;
                break;
            }
            float x = Math.round(model.getX(last));
            boolean missing = model.getValue(last) == null;
            if (x <= right && !missing) {
                break;
            }
            last--;
        }
        if (last < lastIndex) {
            if (model.getValue(last + 1) == null) {
                insertRight = false;
            } else {
                last++;
            }
        }

        // split the range into runs of defined values
        int segmentStart = first;
        // Starting as a gap makes index first open the first run.
        boolean previousGap = true;
        for (int i = first; i <= last; i++) {
            if (previousGap) segmentStart = i;
            Double value = model.getValue(i);
            // NaN counts as a gap here, although the range search above only skipped nulls.
            boolean gap = value == null || value.isNaN();

            // A run ends just before a gap that follows a value, or at last when last has a value.
            // For example, values 1, null, 3 over indices 0..2 give runs 0..0 and 2..2.
            if (gap && !previousGap || !gap && i == last) {
                int segmentEnd = gap ? i - 1 : i;
                // Only the first run may extend to the left edge, and only a run ending at last
                // may extend to the right edge.
                boolean leftClip = insertLeft && segmentStart == first;
                boolean rightClip = insertRight && !gap;
                float spacing = model.getSpacing();
                float x = Math.round(model.getX(segmentStart));
                float y = Math.round(model.getY(segmentStart) + yOffset);
                // With a left extension, the first drawer call receives a previous point at (left,
                // y of the run's first point).
                boolean hasLast = leftClip;
                float lastX = leftClip ? left : 0f;
                float lastY = leftClip ? y : 0f;

                // drawing the line
                int j = segmentStart;
                float nextX = 0f;
                float nextY = 0f;
                boolean firstLine = true;
                // There is one drawer call per point in the run. x, y is the current point, lastX,
                // lastY the previous one, and nextX, nextY the following one when available. For
                // run 3..5, the calls cover points 3, 4 and 5, the last with available false.
                while (j <= segmentEnd) {
                    j++;

                    boolean available = j <= segmentEnd;
                    if (available) {
                        nextX = Math.round(model.getX(j));
                        nextY = Math.round(model.getY(j) + yOffset);
                    }
                    // isFirstChild stays true until a drawer call returns true, which tells the
                    // drawer whether it must open a new contour.
                    firstLine &= !pathBuilder.addVerticalSegment(buffer, fill,
                            hasLast, lastX, lastY, x, y, available, nextX, nextY,
                            spacing, firstLine, left, right, top, bottom);
                    lastX = x;
                    lastY = y;
                    hasLast = true;
                    x = nextX;
                    y = nextY;
                }

                // line to the end of view
                if (rightClip && lastX < right) {
                    // Extends the line horizontally, at the last point's height, to the right edge
                    // unless it already reaches it.
                    pathBuilder.addVerticalSegment(buffer, fill, hasLast, lastX,
                            lastY, right, lastY, false, nextX, nextY,
                            spacing, firstLine, left, right, top, bottom);
                    lastX = right;
                }

                // drawing fill
                if (fill) {

                    // fill to the bottom of chart
                    lastY = this.fixedBaseline ? bottom : Math.round(model.getBottom(segmentEnd));
                    // The bottom edge starts under segmentEnd. It sits at the chart bottom when
                    // fixedBaseline is set, and otherwise at the model's bottom value for that
                    // index.
                    x = Math.round(model.getX(segmentEnd));
                    y = this.fixedBaseline ? bottom : Math.round(model.getBottom(segmentEnd));

                    boolean hasMove = false;
                    // With a right extension, the bottom edge starts at the right edge, and
                    // hasMove gives the drawer a valid previous point.
                    if (rightClip && lastX <= right) {
                        lastX = right;
                        hasMove = true;
                        lastY = y;
                    }

                    // filling from the last point to the left
                    boolean firstFill = true;
                    // Walks the run from segmentEnd back to segmentStart, making one horizontal
                    // call per point, so the fill outline returns along the bottom.
                    for (int k = segmentEnd; k >= segmentStart; k--) {
                        boolean draw = k - 1 >= segmentStart;
                        if (draw) {
                            nextX = Math.round(model.getX(k - 1));

                            nextY = this.fixedBaseline
                                    ? bottom
                                    : Math.round(model.getBottom(k - 1));
                        }
                        // Uses the same first-call bookkeeping as the top edge, tracked separately
                        // in firstFill.
                        firstFill &= !pathBuilder.addHorizontalSegment(buffer, hasMove, lastX, lastY,
                                x, y, draw, nextY, spacing,
                                firstFill, left, right, top, bottom);
                        lastX = x;
                        lastY = y;
                        x = nextX;
                        y = nextY;

                        hasMove = true;
                    }

                    // line to the start of view
                    if (leftClip && lastX > left) {
                        // Carries the bottom edge out to the left edge when the run was extended
                        // there.
                        pathBuilder.addHorizontalSegment(buffer, hasMove, lastX, lastY,
                                left, lastY, false, nextY, spacing,
                                firstFill, left, right, top, bottom);
                    }
                }
            }
            // Records whether this index was a gap, so the next defined value opens a new run.
            previousGap = gap;
        }
    }
}
