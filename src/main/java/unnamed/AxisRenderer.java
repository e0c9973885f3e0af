package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Paints and sizes for drawing one axis: the axis line and ticks, and the labels.
 */
public final class AxisRenderer {
  public final Paint axisPaint = new Paint();
  public final TextPaint labelPaint = new TextPaint();
  /** Length of a tick, also the space kept for ticks next to the chart. */
  public int tickLength;
  /** Gap between a label and the outer edge of the axis. */
  public int labelOffset;
  /** Angle of the labels in degrees. */
  public float labelRotation;
  /** Ellipsizes labels that do not fit their bounds. */
  public boolean textFlag;

  private AxisRenderer() {
  }

  /**
   * Default style: a 1dp grey axis line, 4dp ticks and 12sp grey labels set 2dp from the edge.
   */
  public static AxisRenderer create(Context context, AttributeSet attrs) {
    AxisRenderer renderer = new AxisRenderer();
    renderer.axisPaint.setColor(Color.GRAY);
    renderer.axisPaint.setStyle(Paint.Style.STROKE);
    renderer.axisPaint.setStrokeWidth(DensityUtils.dpToPx(context, 1));
    renderer.labelPaint.setAntiAlias(true);
    renderer.labelPaint.setColor(Color.DKGRAY);
    // Unit 2 is TypedValue.COMPLEX_UNIT_SP.
    renderer.labelPaint.setTextSize(
        TypedValue.applyDimension(2, 12.0f, context.getResources().getDisplayMetrics()));
    renderer.tickLength = (int) DensityUtils.dpToPx(context, 4);
    renderer.labelOffset = (int) DensityUtils.dpToPx(context, 2);
    return renderer;
  }
}
