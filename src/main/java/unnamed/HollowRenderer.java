package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import com.google.common.base.Preconditions;

/**
 * {@link MarkerDrawer} that only draws the outline of markers and bars. Bars will draw the shape
 * along with a line across the edge of the bars (orientation perpendicular to the chart
 * orientation) if the {@link Paint} style has a stroke.
 *
 */
final class HollowRenderer implements MarkerDrawer {
  /**
   * Applied to the caller's paint at the start of every draw call, before the stroke width is
   * clamped.
   */
  public final PaintStyler strokeStyle;
  /**
   * Scratch rectangle that each bar draw overwrites, so the bounds passed in are never modified.
   * Calls on one instance must not overlap.
   */
  public final RectF bounds = new RectF();

  HollowRenderer(PaintStyler strokeStyle) {
    Preconditions.checkNotNull(strokeStyle, null);
    this.strokeStyle = strokeStyle;
  }

  // Converts the filled chart item by shifting the fill values so the border stays within the fill
  // area.
  @Override
  public final void drawCircle(Canvas canvas, float fillStart, float fillEnd, float borderStart,
      float borderEnd, Paint paint) {
    strokeStyle.applyStyle(paint);
    // Changes the caller's paint. When fillStart equals fillEnd the stroke width becomes zero.
    clampStrokeWidth(paint, fillStart, fillEnd);
    // Zero for a FILL style, so the insets below only apply when a stroke is drawn.
    float strokeHalfWidth = getHalfStrokeWidth(paint);
    if (hasFill(paint)) {
      // Inset by half a stroke on every side so the stroke stays inside the fill area.
      canvas.drawRect(borderStart + strokeHalfWidth,
          Math.min(fillStart, fillEnd) + strokeHalfWidth,
          borderStart + borderEnd - strokeHalfWidth,
          Math.max(fillStart, fillEnd) - strokeHalfWidth, paint);
    } else {
      // Moves the closing edge half a stroke toward fillStart so it stays inside. Example: stroke
      // 4, fillStart 100, fillEnd 40 gives +2, a line at 42.
      float padAmount = Math.copySign(strokeHalfWidth, fillStart - fillEnd);
      // Without fill, only three sides are drawn: both long sides and the fillEnd edge. The
      // fillStart side stays open.
      canvas.drawLine(borderStart + strokeHalfWidth, fillStart, borderStart + strokeHalfWidth,
          fillEnd, paint);
      canvas.drawLine(borderStart, fillEnd + padAmount, borderStart + borderEnd,
          fillEnd + padAmount, paint);
      canvas.drawLine(borderStart + borderEnd - strokeHalfWidth, fillEnd,
          borderStart + borderEnd - strokeHalfWidth, fillStart, paint);
    }
  }

  // Converts the filled chart item by shifting the fill values so the border stays within the fill
  // area.
  @Override
  public final void drawCircleOutline(Canvas canvas, float fillStart, float fillEnd,
      float borderStart, float borderEnd, Paint paint) {
    strokeStyle.applyStyle(paint);
    clampStrokeWidth(paint, fillStart, fillEnd);
    float strokeHalfWidth = getHalfStrokeWidth(paint);
    if (hasFill(paint)) {
      canvas.drawRect(Math.min(fillStart, fillEnd) + strokeHalfWidth,
          borderStart + strokeHalfWidth, Math.max(fillStart, fillEnd) - strokeHalfWidth,
          borderStart + borderEnd - strokeHalfWidth, paint);
    } else {
      // Same as drawCircle with the axes swapped. The open side is again at fillStart.
      float padAmount = Math.copySign(strokeHalfWidth, fillStart - fillEnd);
      canvas.drawLine(fillStart, borderStart + strokeHalfWidth, fillEnd,
          borderStart + strokeHalfWidth, paint);
      canvas.drawLine(fillEnd + padAmount, borderStart, fillEnd + padAmount,
          borderStart + borderEnd, paint);
      canvas.drawLine(fillEnd, borderStart + borderEnd - strokeHalfWidth, fillStart,
          borderStart + borderEnd - strokeHalfWidth, paint);
    }
  }

  @Override
  public final void drawBar(Canvas canvas, float fillStart, float fillEnd, float borderStart,
      float borderEnd, float cornerRadius, RectF bounds, Paint paint) {
    strokeStyle.applyStyle(paint);
    clampStrokeWidth(paint, fillStart, fillEnd);
    float strokeHalfWidth = getHalfStrokeWidth(paint);
    // Paired with restore below. The clip limits drawing to the span between fillStart and
    // fillEnd.
    canvas.save();
    canvas.clipRect(borderStart, Math.min(fillStart, fillEnd), borderStart + borderEnd,
        Math.max(fillStart, fillEnd));
    this.bounds.set(bounds);
    this.bounds.left += strokeHalfWidth;
    this.bounds.right -= strokeHalfWidth;
    // Shift the corner bounds to account for the stroke width. The bounds and border vertices are
    // adjusted so the filled shape will align its border with the vertices.
    if (fillStart >= fillEnd) {
      // Only the fillEnd side is inset. When fillStart >= fillEnd, that side is the top.
      this.bounds.top += strokeHalfWidth;
    } else {
      this.bounds.bottom -= strokeHalfWidth;
    }
    canvas.drawRoundRect(this.bounds, cornerRadius, cornerRadius, paint);
    if (hasStroke(paint)) {
      float padAmount = Math.copySign(strokeHalfWidth, fillStart - fillEnd);
      float y = fillEnd + padAmount;
      float edge = fillStart > fillEnd ? this.bounds.top : this.bounds.bottom;
      // Shortens the line so its ends meet the rounded corner instead of crossing it.
      float cornerOffset = computeCornerInset(y, edge, cornerRadius);
      canvas.drawLine(borderStart + cornerOffset, y, borderStart + borderEnd - cornerOffset, y,
          paint);
    }
    canvas.restore();
  }

  @Override
  public final void drawBarOutline(Canvas canvas, float fillStart, float fillEnd,
      float borderStart, float borderEnd, float cornerRadius, RectF bounds, Paint paint) {
    strokeStyle.applyStyle(paint);
    clampStrokeWidth(paint, fillStart, fillEnd);
    float strokeHalfWidth = getHalfStrokeWidth(paint);
    canvas.save();
    canvas.clipRect(Math.min(fillStart, fillEnd), borderStart, Math.max(fillStart, fillEnd),
        borderStart + borderEnd);
    this.bounds.set(bounds);
    this.bounds.top += strokeHalfWidth;
    this.bounds.bottom -= strokeHalfWidth;
    // Shift the corner bounds to account for the stroke width. The bounds and border vertices are
    // adjusted so the filled shape will align its border with the vertices.
    if (fillStart >= fillEnd) {
      this.bounds.left += strokeHalfWidth;
    } else {
      this.bounds.right -= strokeHalfWidth;
    }
    canvas.drawRoundRect(this.bounds, cornerRadius, cornerRadius, paint);
    if (hasStroke(paint)) {
      float padAmount = Math.copySign(strokeHalfWidth, fillStart - fillEnd);
      float x = fillEnd + padAmount;
      float edge = fillStart > fillEnd ? this.bounds.left : this.bounds.right;
      float cornerOffset = computeCornerInset(x, edge, cornerRadius);
      canvas.drawLine(x, borderStart + cornerOffset, x, borderStart + borderEnd - cornerOffset,
          paint);
    }
    canvas.restore();
  }

  @Override
  public final void drawDot(Canvas canvas, float coord, float nullCoord, float length,
      Paint paint) {
    // Line of the given length along x at coord, starting at nullCoord.
    canvas.drawLine(nullCoord, coord, nullCoord + length, coord, paint);
  }

  @Override
  public final void drawDotOutline(Canvas canvas, float coord, float nullCoord, float length,
      Paint paint) {
    // Same as drawDot with the axes swapped.
    canvas.drawLine(coord, nullCoord, coord, nullCoord + length, paint);
  }

  private static boolean hasStroke(Paint paint) {
    return paint.getStyle() == Style.STROKE || paint.getStyle() == Style.FILL_AND_STROKE;
  }

  private static boolean hasFill(Paint paint) {
    return paint.getStyle() == Style.FILL || paint.getStyle() == Style.FILL_AND_STROKE;
  }

  // Clamps the stroke width to be within the domain of the series.
  private static void clampStrokeWidth(Paint paint, float domainMin, float domainMax) {
    // Stroke never exceeds the span between the two values. Example: width 6 over a span of 4
    // becomes 4.
    float strokeWidth = Math.min(paint.getStrokeWidth(), Math.abs(domainMin - domainMax));
    paint.setStrokeWidth(strokeWidth);
  }

  private static float getHalfStrokeWidth(Paint paint) {
    return hasStroke(paint) ? paint.getStrokeWidth() / 2.0f : 0;
  }

  /**
   * Inset of a circle of the given radius at a given distance from the corner edge. Example:
   * radius 10 and distance 4 give diff 6 and sqrt(100 - 36) = 8, so the inset is 2. The result is
   * zero once the distance reaches the radius.
   */
  private static float computeCornerInset(float value, float corner, float radius) {
    float offset = Math.abs(value - corner);
    if (offset < radius) {
      float diff = radius - offset;
      return radius - (float) Math.sqrt(radius * radius - diff * diff);
    } else {
      return 0;
    }
  }
}
