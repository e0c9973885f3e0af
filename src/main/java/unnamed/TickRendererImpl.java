/*
 * Draws each axis tick as a vertical line going down from the clip area's top. A tick with text
 * gets 4 dp in the labeled color; any other tick gets 2 dp in the unlabeled color. The constructor
 * also gives the axis a 6 dp tick length and the unlabeled color.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

/**
 * An {@link AxisLabelRenderer} that changes the length and color of ticks depending on whether they
 * have a label.
 */
public final class TickRendererImpl extends AxisLabelRenderer {
  public final int labeledLength;
  public final int unlabeledLength;
  public final int labeledColor;
  public final int unlabeledColor;

  @Override
  public final void drawTick(Canvas canvas, Tick tick, Rect clipBounds, Rect labelBounds, int rtl, Paint linePaint) {
    // A null label and an empty label both count as unlabeled.
    boolean hasLabel = tick.label != null && tick.label.length() > 0;
    int length = hasLabel ? this.labeledLength : this.unlabeledLength;
    int color = hasLabel ? this.labeledColor : this.unlabeledColor;
    // Copies the paint so the color change leaves the caller's paint untouched.
    linePaint = new Paint(linePaint);
    linePaint.setColor(color);
    // Math.round rounds halves up, so a tick at 12.5 is drawn at x = 13.
    float position = (float) Math.round(tick.position);
    canvas.drawLine(position, (float) (clipBounds.top + length), position, (float) clipBounds.top, linePaint);
  }

  public TickRendererImpl(Context context, AttributeSet attrs) {
    Resources resources = context.getResources();
    this.labeledLength = ThresholdLineView.dpToPx(resources, 4.0f);
    this.unlabeledLength = ThresholdLineView.dpToPx(resources, 2.0f);
    this.labeledColor = resources.getColor(ChartColorIds.labeledColor);
    this.unlabeledColor = resources.getColor(ChartColorIds.unlabeledColor);
    AxisRenderer renderer = AxisRenderer.create(context, null);
    renderer.axisPaint.setColor(context.getResources().getColor(ChartColorIds.unlabeledColor));
    renderer.tickLength = ThresholdLineView.dpToPx(context.getResources(), 6.0f);
    this.config = renderer;
  }
}
