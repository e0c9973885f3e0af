/*
 * Measures and draws multi-line text rotated by any angle about an anchor point. measureText
 * splits the text into lines through TextLines, caches the line widths and font heights there,
 * then fills one shared metrics object with the rotated bounding box, the box's offset from the
 * anchor and a translation. drawText calls it first, rotates the canvas about the anchor, applies
 * that translation and draws each line, ellipsizing on request any line whose rotated corners
 * leave a given rect. The matrix, the corner array and the scratch point are reused on every call,
 * so calls on one instance must not overlap.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Can draw rotated text. Can also be used just for measuring. Care should be taken when measuring
 * text instead of drawing as measurements will be reused for drawing and overwritten for different
 * values on subsequent measure calls, so draw calls would then draw the wrong text instance.
 */
public final class RotatedTextPainter implements TextRenderer {
  /**
   * The same object is returned by each measureText call; drawText reads only its translation from
   * it.
   */
  public RotatedTextMetrics metrics = new RotatedTextMetrics();
  public Matrix matrix = new Matrix();
  /**
   * Four x, y pairs for one line's box, ordered top-left, top-right, bottom-right, bottom-left
   * before rotation; mapPoints overwrites them in place.
   */
  public float[] corners = new float[8];
  /**
   * Returned by both intersect methods, so each result must be used before the next intersect call
   * replaces it.
   */
  public Point scratchPoint = new Point();

  @Override
  public TextBounds measureText(CharSequence text, TextPaint paint, Paint.Align align,
      int anchorPosition, float rotateAngle) {
    // Every field is zeroed first, so a null text returns an empty box instead of the previous
    // call's values, and any field a branch leaves unset reads as 0.
    metrics.width = 0;
    metrics.left = 0;
    metrics.translateX = 0;
    metrics.height = 0;
    metrics.top = 0;
    metrics.translateY = 0;
    metrics.boundsHeight = 0;
    metrics.boundsWidth = 0;

    if (text == null) {
      return metrics;
    }

    // A TextLines argument is reused along with its cached measurements; any other text gets a
    // fresh TextLines and is measured from scratch.
    TextLines lines = TextLines.of(text);
    // Measurements are recomputed only when the paint differs from the cached copy; set copies the
    // paint's settings, so later changes to the caller's paint do not alter the cache.
    if (!paint.equals(lines.paint)) {
      lines.paint.set(paint);
      // With Paint.ascent -20, descent 5 and text size 20, lines.ascent becomes 15 and
      // lines.descent 5.
      lines.ascent = (int) (-1f * (paint.ascent() + paint.descent()));
      lines.descent = (int) (paint.getTextSize() - lines.ascent);

      lines.totalHeight = 0;
      lines.maxLineWidth = 0;

      for (int i = 0; i < lines.lines.length; i++) {
        lines.lineWidths[i] = paint.measureText(lines.lines[i]);
        lines.maxLineWidth = Math.max(lines.maxLineWidth, (int) lines.lineWidths[i]);
        // The first line adds only its ascent and each later line a full ascent plus descent; the
        // last descent is added after the loop. Three lines at 15 and 5 give 15 + 20 + 20 + 5 =
        // 60, the same step drawText uses between baselines.
        lines.totalHeight += i == 0 ? lines.ascent : lines.ascent + lines.descent;
      }
      lines.totalHeight += lines.descent;
    }

    // Java keeps the dividend's sign, so the remainder is shifted into 0 to 360: 450 becomes 90
    // and -90 becomes 270, taking the 270 branch below.
    float normalizedRotateAngle = ((rotateAngle % 360) + 360) % 360;

    // Multiples of 90 degrees are handled directly; the anchor position selects an entry of the
    // vertical alignment table (cases 1 to 3).
    if (normalizedRotateAngle == 0) {
      metrics.boundsHeight = lines.totalHeight;
      metrics.boundsWidth = lines.maxLineWidth;
      metrics.width = lines.maxLineWidth;
      metrics.translateX = 0;
      // The box's left edge is placed so the anchor sits at its left, middle or right: a block 100
      // wide gives left 0, -50 or -100.
      switch (align) {
        case LEFT:
          metrics.left = 0;
          break;
        case CENTER:
          metrics.left = -1 * lines.maxLineWidth / 2;
          break;
        case RIGHT:
          metrics.left = -1 * lines.maxLineWidth;
          break;
      }
      metrics.height = lines.totalHeight;

      // anchorPosition counts from 1, since 1 is subtracted to index the table. For totalHeight 60
      // and descent 5, case 2 gives top -30 and translateY -27, because -55 / 2 truncates toward
      // zero.
      switch (TextAlignTables.verticalAlignments[anchorPosition - 1]) {
        case 1:
          metrics.top = 0;
          metrics.translateY = 0;
          break;
        case 2:
          metrics.top = -1 * lines.totalHeight / 2;
          metrics.translateY = -1 * (lines.totalHeight - lines.descent) / 2;
          break;
        case 3:
          metrics.top = -1 * lines.totalHeight;
          metrics.translateY = -1 * (lines.totalHeight - lines.descent);
          break;
      }
    } else if (normalizedRotateAngle == 180) {
      metrics.boundsHeight = lines.totalHeight;
      metrics.boundsWidth = lines.maxLineWidth;
      metrics.width = lines.maxLineWidth;
      metrics.translateX = 0;
      // At 180 degrees the text runs right to left, so LEFT and RIGHT swap their offsets compared
      // with the 0 degree case, and the translation signs flip.
      switch (align) {
        case LEFT:
          metrics.left = -1 * lines.maxLineWidth;
          break;
        case CENTER:
          metrics.left = -1 * lines.maxLineWidth / 2;
          break;
        case RIGHT:
          metrics.left = 0;
          break;
      }
      metrics.height = lines.totalHeight;

      switch (TextAlignTables.verticalAlignments[anchorPosition - 1]) {
        case 1:
          metrics.top = -1 * lines.totalHeight;
          metrics.translateY = 0;
          break;
        case 2:
          metrics.top = -1 * lines.totalHeight / 2;
          metrics.translateY = (lines.totalHeight - lines.descent) / 2;
          break;
        case 3:
          metrics.top = 0;
          metrics.translateY = (lines.totalHeight - lines.descent);
          break;
      }
    } else if (normalizedRotateAngle == 90) {
      // At 90 degrees the box is swapped: the stacked height of the lines spans x and the longest
      // line spans y, so the table case now sets the horizontal offset and the alignment sets the
      // vertical one.
      metrics.boundsHeight = lines.maxLineWidth;
      metrics.boundsWidth = lines.totalHeight;
      metrics.width = lines.totalHeight;

      switch (TextAlignTables.verticalAlignments[anchorPosition - 1]) {
        case 1:
          metrics.left = -1 * lines.totalHeight;
          metrics.translateX = 0;
          break;
        case 2:
          metrics.left = -1 * lines.totalHeight / 2;
          metrics.translateX = (lines.totalHeight - lines.descent) / 2;
          break;
        case 3:
          metrics.left = 0;
          metrics.translateX = (lines.totalHeight - lines.descent);
          break;
      }
      metrics.height = lines.maxLineWidth;

      metrics.translateY = 0;

      switch (align) {
        case LEFT:
          metrics.top = 0;
          break;
        case CENTER:
          metrics.top = -1 * lines.maxLineWidth / 2;
          break;
        case RIGHT:
          metrics.top = -1 * lines.maxLineWidth;
          break;
      }
    } else if (normalizedRotateAngle == 270) {
      // At 270 degrees the same swap applies, with the offsets mirrored relative to 90.
      metrics.boundsHeight = lines.maxLineWidth;
      metrics.boundsWidth = lines.totalHeight;
      metrics.width = lines.totalHeight;

      switch (TextAlignTables.verticalAlignments[anchorPosition - 1]) {
        case 1:
          metrics.left = 0;
          metrics.translateX = 0;
          break;
        case 2:
          metrics.left = -1 * lines.totalHeight / 2;
          metrics.translateX = -1 * (lines.totalHeight - lines.descent) / 2;
          break;
        case 3:
          metrics.left = -1 * lines.totalHeight;
          metrics.translateX = -1 * (lines.totalHeight - lines.descent);
          break;
      }
      metrics.height = lines.maxLineWidth;

      metrics.translateY = 0;

      switch (align) {
        case LEFT:
          metrics.top = -1 * lines.maxLineWidth;
          break;
        case CENTER:
          metrics.top = -1 * lines.maxLineWidth / 2;
          break;
        case RIGHT:
          metrics.top = 0;
          break;
      }
    } else {
      // Any other angle is handled here, and the bounds are the axis-aligned hull of the rotated
      // block of lines.
      double absRotationAngleRads = Math.toRadians(normalizedRotateAngle);
      double sin = Math.sin(absRotationAngleRads);
      double cos = Math.cos(absRotationAngleRads);

      // For a block 100 wide and 20 high at 30 degrees (sin 0.5, cos about 0.866), boundsHeight is
      // (int) (50 + 17.3) = 67 and boundsWidth is (int) (86.6 + 10) = 96.
      metrics.boundsHeight =
          (int) (Math.abs(sin) * lines.maxLineWidth + Math.abs(cos) * lines.totalHeight);
      metrics.boundsWidth =
          (int) (Math.abs(cos) * lines.maxLineWidth + Math.abs(sin) * lines.totalHeight);

      // width and height are how far the block's thickness reaches along one horizontal and one
      // vertical line: 20 / 0.5 = 40 and 20 / 0.866 = 23 in the example above.
      metrics.width = (int) (lines.totalHeight / Math.abs(sin));
      metrics.height = (int) (lines.totalHeight / Math.abs(cos));

      // sin and cos keep their signs here, so these shifts point the way the text was rotated.
      int descentX = (int) ((lines.totalHeight - lines.descent) * sin);
      int descentY = (int) ((lines.totalHeight - lines.descent) * cos);

      int anchorIndex = anchorPosition - 1;
      // As in the other branches, the table value picks none, half or all of the baseline shift.
      switch (TextAlignTables.verticalAlignments[anchorIndex]) {
        case 1:
          metrics.translateX = 0;
          metrics.translateY = 0;
          break;
        case 2:
          metrics.translateX = descentX / 2;
          metrics.translateY = -1 * descentY / 2;
          break;
        case 3:
          metrics.translateX = descentX;
          metrics.translateY = -1 * descentY;
          break;
      }

      // Projections of the block's thickness, never negative, used as partial offsets in the
      // quadrant tables below.
      int rotatedTotalHeightX = (int) (lines.totalHeight * Math.abs(sin));
      int rotatedTotalHeightY = (int) (lines.totalHeight * Math.abs(cos));

      // The offsets depend on the quadrant of the angle, the anchor index and the alignment.
      if (sin >= 0 && cos >= 0) {
        // 0 to 90 degrees.
        switch (anchorIndex) {
          // These switches use the raw anchor index, not the table value used for the translation
          // above; an index outside 0 to 2 leaves left and top at 0 from the reset.
          case 0:
            switch (align) {
              case LEFT:
                metrics.left = -1 * rotatedTotalHeightX;
                metrics.top = 0;
                break;
              case CENTER:
                metrics.left = -1 * metrics.width;
                metrics.top = 0;
                break;
              case RIGHT:
                metrics.left = -1 * metrics.width;
                metrics.top = -1 * metrics.height + rotatedTotalHeightY;
                break;
            }
            break;
          case 1:
            switch (align) {
              case LEFT:
                metrics.left = -1 * rotatedTotalHeightX / 2;
                metrics.top = -1 * rotatedTotalHeightY / 2;
                break;
              // Index 1 with CENTER centers the box on the anchor in every quadrant: at 30
              // degrees, width 40 and height 23 give left -20 and top -11.
              case CENTER:
                metrics.left = -1 * metrics.width / 2;
                metrics.top = -1 * metrics.height / 2;
                break;
              case RIGHT:
                metrics.left = -1 * metrics.width + rotatedTotalHeightX / 2;
                metrics.top = -1 * metrics.height + rotatedTotalHeightY / 2;
                break;
            }
            break;
          case 2:
            switch (align) {
              case LEFT:
                metrics.left = 0;
                metrics.top = -1 * rotatedTotalHeightY;
                break;
              case CENTER:
                metrics.left = 0;
                metrics.top = -1 * metrics.height;
                break;
              case RIGHT:
                metrics.left = -1 * metrics.width + rotatedTotalHeightX;
                metrics.top = -1 * metrics.height;
                break;
            }
            break;
        }
      } else if (sin >= 0 && cos < 0) {
        // 90 to 180 degrees.
        switch (anchorIndex) {
          case 0:
            switch (align) {
              case LEFT:
                metrics.left = -1 * metrics.width;
                metrics.top = -1 * rotatedTotalHeightY;
                break;
              case CENTER:
                metrics.left = -1 * metrics.width;
                metrics.top = -1 * metrics.height;
                break;
              case RIGHT:
                metrics.left = -1 * rotatedTotalHeightX;
                metrics.top = -1 * metrics.height;
                break;
            }
            break;
          case 1:
            switch (align) {
              case LEFT:
                metrics.left = -1 * metrics.width + rotatedTotalHeightX / 2;
                metrics.top = -1 * rotatedTotalHeightY / 2;
                break;
              case CENTER:
                metrics.left = -1 * metrics.width / 2;
                metrics.top = -1 * metrics.height / 2;
                break;
              case RIGHT:
                metrics.left = -1 * rotatedTotalHeightX / 2;
                metrics.top = -1 * metrics.height + rotatedTotalHeightY / 2;
                break;
            }
            break;
          case 2:
            switch (align) {
              case LEFT:
                metrics.left = -1 * metrics.width + rotatedTotalHeightX;
                metrics.top = 0;
                break;
              case CENTER:
                metrics.left = 0;
                metrics.top = 0;
                break;
              case RIGHT:
                metrics.left = 0;
                metrics.top = -1 * metrics.height + rotatedTotalHeightY;
                break;
            }
            break;
        }
      } else if (sin < 0 && cos < 0) {
        // 180 to 270 degrees.
        switch (anchorIndex) {
          case 0:
            switch (align) {
              case LEFT:
                metrics.left = -1 * metrics.width + rotatedTotalHeightX;
                metrics.top = -1 * metrics.height;
                break;
              case CENTER:
                metrics.left = 0;
                metrics.top = -1 * metrics.height;
                break;
              case RIGHT:
                metrics.left = 0;
                metrics.top = -1 * rotatedTotalHeightY;
                break;
            }
            break;
          case 1:
            switch (align) {
              case LEFT:
                metrics.left = -1 * metrics.width + rotatedTotalHeightX / 2;
                metrics.top = -1 * metrics.height + rotatedTotalHeightY / 2;
                break;
              case CENTER:
                metrics.left = -1 * metrics.width / 2;
                metrics.top = -1 * metrics.height / 2;
                break;
              case RIGHT:
                metrics.left = -1 * rotatedTotalHeightX / 2;
                metrics.top = -1 * rotatedTotalHeightY / 2;
                break;
            }
            break;
          case 2:
            switch (align) {
              case LEFT:
                metrics.left = -1 * metrics.width;
                metrics.top = -1 * metrics.height + rotatedTotalHeightY;
                break;
              case CENTER:
                metrics.left = -1 * metrics.width;
                metrics.top = 0;
                break;
              case RIGHT:
                metrics.left = -1 * rotatedTotalHeightX;
                metrics.top = 0;
                break;
            }
            break;
        }
      } else {
        // 270 to 360 degrees.
        switch (anchorIndex) {
          // The final else takes negative sin with cos zero or above, which is the 270 to 360
          // range.
          case 0:
            switch (align) {
              case LEFT:
                metrics.left = 0;
                metrics.top = -1 * metrics.height + rotatedTotalHeightY;
                break;
              case CENTER:
                metrics.left = 0;
                metrics.top = 0;
                break;
              case RIGHT:
                metrics.left = -1 * metrics.width + rotatedTotalHeightX;
                metrics.top = 0;
                break;
            }
            break;
          case 1:
            switch (align) {
              case LEFT:
                metrics.left = -1 * rotatedTotalHeightX / 2;
                metrics.top = -1 * metrics.height + rotatedTotalHeightY / 2;
                break;
              case CENTER:
                metrics.left = -1 * metrics.width / 2;
                metrics.top = -1 * metrics.height / 2;
                break;
              case RIGHT:
                metrics.left = -1 * metrics.width + rotatedTotalHeightX / 2;
                metrics.top = -1 * rotatedTotalHeightY / 2;
                break;
            }
            break;
          case 2:
            switch (align) {
              case LEFT:
                metrics.left = -1 * rotatedTotalHeightX;
                metrics.top = -1 * metrics.height;
                break;
              case CENTER:
                metrics.left = -1 * metrics.width;
                metrics.top = -1 * metrics.height;
                break;
              case RIGHT:
                metrics.left = -1 * metrics.width;
                metrics.top = -1 * rotatedTotalHeightY;
                break;
            }
            break;
        }
      }
    }

    return metrics;
  }

  @Override
  public void drawText(CharSequence text, Canvas canvas, float drawAtX, float drawAtY, Rect maxBounds,
      TextPaint paint, Paint.Align align, int anchorPosition, float rotateAngle, boolean ellipsize) {
    // The same TextLines is passed on to measureText, which reuses it, so the widths and heights
    // it caches are the ones the loop below reads.
    TextLines lines = TextLines.of(text);
    TextBounds metrics = measureText(lines, paint, align, anchorPosition, rotateAngle);
    // Each line is drawn at drawAtX with this alignment, which matches how the corner x values are
    // built below.
    paint.setTextAlign(align);
    // save and restore bracket the matrix concat, so the rotation does not affect later drawing on
    // this canvas.
    canvas.save();
    matrix.reset();
    // Rotate around the drawn point.
    matrix.preRotate(rotateAngle, drawAtX, drawAtY);
    // Translate to adjust for anchor position.
    matrix.postTranslate(metrics.getTranslateX(), metrics.getTranslateY());
    // Rotating first and translating after means translateX and translateY move the text along the
    // canvas axes, not the rotated ones.
    canvas.concat(matrix);
    float drawAtNextY;
    // The first baseline sits one ascent below the anchor, and each later line steps down by
    // ascent plus descent.
    drawAtNextY = drawAtY + lines.ascent;
    for (int i = 0; i < lines.lines.length; i++) {
      String workingCopy = lines.lines[i];
      if (ellipsize) {
        // Calculate the corners of the line's bounding box and map them through the rotation.
        float lineWidth = lines.lineWidths[i];
        if (align == Paint.Align.CENTER) {
          float halfLineWidth = lineWidth / 2;
          // Left.
          corners[0] = drawAtX - halfLineWidth;
          // Right.
          corners[2] = drawAtX + halfLineWidth;
          corners[4] = drawAtX + halfLineWidth;
          // Left.
          corners[6] = drawAtX - halfLineWidth;
        } else if (align == Paint.Align.RIGHT) {
          corners[0] = drawAtX - lineWidth;
          corners[2] = drawAtX;
          corners[4] = drawAtX;
          corners[6] = drawAtX - lineWidth;
        } else if (align == Paint.Align.LEFT) {
          corners[0] = drawAtX;
          corners[2] = drawAtX + lineWidth;
          corners[4] = drawAtX + lineWidth;
          corners[6] = drawAtX;
        }
        // Top.
        corners[1] = drawAtNextY - lines.ascent;
        // The box spans upward from the baseline by one ascent; the descent below the baseline is
        // left out.
        corners[3] = drawAtNextY - lines.ascent;
        // Bottom.
        corners[5] = drawAtNextY;
        corners[7] = drawAtNextY;
        // Mapping through the same matrix the canvas uses puts the corners in the canvas
        // coordinates from before concat, where maxBounds is compared.
        matrix.mapPoints(corners);

        boolean inBounds = true;
        for (int j = 0; j < corners.length; j += 2) {
          // The line counts as inside only when all four mapped corners, truncated to ints, lie
          // within maxBounds.
          inBounds &= maxBounds.contains((int) corners[j], (int) corners[j + 1]);
        }
        if (!inBounds) {
          // Measured along the top edge from top-left toward top-right and along the bottom edge
          // from bottom-left toward bottom-right; the shorter distance to a crossed edge limits
          // the line width.
          int widthStart = distanceToRectEdge((int) corners[0], (int) corners[1], (int) corners[2],
              (int) corners[3], maxBounds);
          int widthEnd = distanceToRectEdge((int) corners[6], (int) corners[7], (int) corners[4],
              (int) corners[5], maxBounds);
          // If neither edge crosses the rect, both distances are Integer.MAX_VALUE, and ellipsize
          // gets more room than any line needs, so the text stays whole.
          int adjustedWidth = Math.min(widthStart, widthEnd);
          // Adjust the text by the max allowable width.
          workingCopy = TextUtils.ellipsize(workingCopy, paint, adjustedWidth,
              TextUtils.TruncateAt.END).toString();
        }
      }
      canvas.drawText(workingCopy, drawAtX, drawAtNextY, paint);
      drawAtNextY += lines.ascent + lines.descent;
    }
    canvas.restore();
  }

  /**
   * Returns the distance from the text line to the nearest edge of the rect it crosses, or
   * Integer.MAX_VALUE if it crosses none.
   */
  private int distanceToRectEdge(int lineX0, int lineY0, int lineX1, int lineY1, Rect rect) {
    // Starts at Integer.MAX_VALUE so that any crossing found lowers it.
    int result = Integer.MAX_VALUE;

    // Each intersect result is read before the next intersect call, since every one of them
    // returns the shared scratchPoint.
    Point top = intersectHorizontal(lineX0, lineY0, lineX1, lineY1, rect.top);
    if (top != null) {
      // Canvas y grows downward, so a start point below rect.top is measured from the start, and
      // otherwise from the end.
      int dist = lineY0 > rect.top
          ? distance(lineX0, lineY0, top.x, top.y)
          : distance(lineX1, lineY1, top.x, top.y);
      if (dist < result) {
        result = dist;
      }
    }
    Point bottom = intersectHorizontal(lineX0, lineY0, lineX1, lineY1, rect.bottom);
    if (bottom != null) {
      int dist = lineY0 < rect.bottom
          ? distance(lineX0, lineY0, bottom.x, bottom.y)
          : distance(lineX1, lineY1, bottom.x, bottom.y);
      if (dist < result) {
        result = dist;
      }
    }
    // For the left edge the distance is taken from the segment's end point, and for the right edge
    // from its start point.
    Point left = intersectVertical(lineX0, lineY0, lineX1, lineY1, rect.left);
    if (left != null) {
      int dist = distance(lineX1, lineY1, left.x, left.y);
      if (dist < result) {
        result = dist;
      }
    }
    Point right = intersectVertical(lineX0, lineY0, lineX1, lineY1, rect.right);
    if (right != null) {
      // For a segment from (10, 50) to (110, 50) and rect.right 80, the top and bottom checks
      // return null for the level segment, and the right edge gives 70.
      int dist = distance(lineX0, lineY0, right.x, right.y);
      if (dist < result) {
        result = dist;
      }
    }

    return result;
  }

  private static int distance(int x0, int y0, int x1, int y1) {
    int dy = y1 - y0;
    int dx = x1 - x0;
    // Integer squares under a square root, truncated toward zero: (0, 0) to (3, 4) gives 5.
    return (int) Math.sqrt(dy * dy + dx * dx);
  }

  /**
   * If the given line intersects the given horizontal line, returns the Point of intersection.
   * Otherwise returns null.
   */
  private Point intersectHorizontal(int lineX0, int lineY0, int lineX1, int lineY1, int y) {
    // A level segment would divide by zero below, so it returns null, as does any y outside the
    // segment's vertical span.
    if (lineY1 == lineY0 || y < Math.min(lineY0, lineY1) || y > Math.max(lineY0, lineY1)) {
      return null;
    }
    // Integer division truncates: from (0, 0) to (100, 40) at y 10, x is 100 - (30 * 100) / 40 =
    // 25.
    scratchPoint.x = lineX1 - ((lineY1 - y) * (lineX1 - lineX0)) / (lineY1 - lineY0);
    scratchPoint.y = y;
    return scratchPoint;
  }

  /**
   * If the given line intersects the given vertical line, returns the Point of intersection.
   * Otherwise returns null.
   */
  private Point intersectVertical(int lineX0, int lineY0, int lineX1, int lineY1, int x) {
    // Same rules as intersectHorizontal with the axes swapped, so a vertical segment returns null.
    if (lineX1 == lineX0 || x < Math.min(lineX0, lineX1) || x > Math.max(lineX0, lineX1)) {
      return null;
    }
    scratchPoint.x = x;
    scratchPoint.y = lineY1 - ((lineX1 - x) * (lineY1 - lineY0)) / (lineX1 - lineX0);
    return scratchPoint;
  }
}
