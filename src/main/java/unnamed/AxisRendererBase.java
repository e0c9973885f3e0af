package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import java.util.List;

/**
 * Measures and draws the ticks of one axis. Subclasses say how a single tick and label are
 * measured and drawn; config holds the paints and sizes.
 */
public abstract class AxisRendererBase {
  public AxisRenderer config;
  /** Scratch rect for the strip next to the chart where ticks are drawn. */
  public final Rect tickBounds = new Rect();

  /** Fills the tick's point and extent for its label. */
  protected abstract void measureLabel(Tick tick, AxisInfo info, int position, TextPaint paint);

  /** Draws one tick into rect, the strip next to the chart. */
  public abstract void drawTick(Canvas canvas, Tick tick, Rect rect, Rect axisRect, int position,
      Paint paint);

  /** Draws one label inside boundsRect; overlapRect limits it along the axis. */
  protected abstract void drawLabel(Canvas canvas, Tick tick, Rect boundsRect, Rect overlapRect,
      int position, TextPaint paint);

  /**
   * Measures every label and returns the thickness the axis needs across its length: the ticks
   * plus the largest label.
   */
  public final int measure(List ticks, AxisInfo info, int position) {
    boolean horizontal = position == ValueUtils.POSITION_BOTTOM || position == ValueUtils.POSITION_TOP;
    int size = 0;
    for (Tick tick : (List<Tick>) ticks) {
      measureLabel(tick, info, position, config.labelPaint);
      size = Math.max(size, horizontal ? tick.point.secondary : tick.point.primary);
    }
    return size + config.tickLength;
  }

  /**
   * Draws the axis line along the edge next to the chart, then each tick and its label. bounds is
   * the axis view's content area.
   */
  public final void draw(Canvas canvas, List ticks, Rect bounds, int position) {
    switch (position) {
      case ValueUtils.POSITION_BOTTOM:
        tickBounds.set(bounds.left, bounds.top, bounds.right, bounds.top + config.tickLength);
        canvas.drawLine(bounds.left, bounds.top, bounds.right, bounds.top, config.axisPaint);
        break;
      case ValueUtils.POSITION_LEFT:
        tickBounds.set(bounds.right - config.tickLength, bounds.top, bounds.right, bounds.bottom);
        canvas.drawLine(bounds.right, bounds.top, bounds.right, bounds.bottom, config.axisPaint);
        break;
      case ValueUtils.POSITION_TOP:
        tickBounds.set(bounds.left, bounds.bottom - config.tickLength, bounds.right, bounds.bottom);
        canvas.drawLine(bounds.left, bounds.bottom, bounds.right, bounds.bottom, config.axisPaint);
        break;
      default:
        tickBounds.set(bounds.left, bounds.top, bounds.left + config.tickLength, bounds.bottom);
        canvas.drawLine(bounds.left, bounds.top, bounds.left, bounds.bottom, config.axisPaint);
        break;
    }
    for (Tick tick : (List<Tick>) ticks) {
      drawTick(canvas, tick, tickBounds, bounds, position, config.axisPaint);
      drawLabel(canvas, tick, bounds, bounds, position, config.labelPaint);
    }
  }
}
