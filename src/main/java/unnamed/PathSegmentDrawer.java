/*
 * Strategy for appending one data point's share of a series outline to a Path. SeriesPathRenderer
 * calls addVerticalSegment along the values and addHorizontalSegment back along the bottom when
 * filling. It clears its first-child flag once a call returns true.
 */
package unnamed;

import android.graphics.Path;

public interface PathSegmentDrawer {
    boolean addHorizontalSegment(Path outputBuffer, boolean startsPath,
                                 float startX, float startY, float endX, float endY,
                                 boolean hasNext, float nextEndY, float currentLineWidth,
                                 boolean isFirstChild, int left, int right, int top, int bottom);


    boolean addVerticalSegment(Path outputBuffer, boolean hasFill, boolean startsPath,
                               float startX, float startY, float endX, float endY,
                               boolean hasNext, float nextEndX, float nextEndY,
                               float currentLineWidth, boolean isFirstChild,
                               int left, int right, int top, int bottom);
}
