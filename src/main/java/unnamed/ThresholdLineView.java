/*
 * Chart overlay that draws a dashed horizontal line at a data value and a boxed text label beside
 * it. onAttach requires a FilterChipView parent and adds itself to it; until then onDraw draws
 * nothing. Each draw maps value to a pixel y through the chart's DEFAULT axis, so the line follows
 * axis changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import com.google.common.base.Preconditions;

/**
 * A dashed horizontal line drawn across a chart at {@link #value}, with a text label next to it.
 */
public final class ThresholdLineView extends View implements ItemListener {
  /**
   * Dash pattern of 10 px drawn, 8 px gap, starting at no offset.
   */
  public static final DashPathEffect DASH_PATH_EFFECT = new DashPathEffect(new float[] {10.0f, 8.0f}, 0.0f);
  public final Paint linePaint = new Paint();
  public final Paint labelPaint = new Paint();
  public final Rect labelBounds = new Rect();
  public final Paint rectPaint = new Paint();
  public final String label;
  public final int labelSpacing;
  public FilterChipView chart;
  public final boolean lineOnly;
  public final boolean rtlLayout;
  /**
   * In chart data units, not pixels.
   */
  public float value;

  @Override
  public final void onAttach(Attachable parent) {
    Preconditions.checkArgument(parent instanceof FilterChipView, "Must be type NumericCartesianChart");
    this.chart = (FilterChipView) parent;
    this.chart.addView(this);
  }

  @Override
  public final void onDetach(Attachable parent) {
    parent.removeView(this);
  }

  private final Path buildLinePath(float left, float right) {
    Path path = new Path();
    float lineY = getLineY();
    path.moveTo(left, lineY);
    path.lineTo(right, lineY);
    return path;
  }

  private final float getLineY() {
    // Needs chart to be set; measure converts the data value into a pixel y.
    return this.chart.getAxis("DEFAULT").renderer.measure(Double.valueOf((double) this.value));
  }

  @Override
  public final void onDraw(Canvas c) {
    FilterChipView currentChart = this.chart;
    if (currentChart != null) {
      if (this.lineOnly) {
        c.drawPath(buildLinePath((float) getPaddingLeft(), (float) (getWidth() - getPaddingRight())), this.linePaint);
        return;
      }
      Paint paint = this.labelPaint;
      String labelText = this.label;
      // Fills labelBounds relative to the text baseline; its width, height and center set the
      // placement below.
      paint.getTextBounds(labelText, 0, labelText.length(), this.labelBounds);
      // The label sits at the start side in RTL layouts and at the end side otherwise; the line stops at the label.
      float left = this.rtlLayout ? (float) (getWidth() - getPaddingRight()) : (float) getPaddingLeft();
      // Example with width 400, no padding, label width 60 and spacing 10: left-to-right gives
      // labelX 330 and a line from 0 to 330; right-to-left gives labelX 10 and a line from 400
      // back to 70.
      float labelX = this.rtlLayout ? (float) (getPaddingLeft() + this.labelSpacing) : (float) ((getWidth() - getPaddingRight()) - this.labelBounds.width()) - this.labelSpacing;
      float right = this.rtlLayout ? this.labelBounds.width() + labelX : labelX;
      // Text bounds have a negative top above the baseline, so subtracting exactCenterY lowers the
      // baseline; bounds from -10 to 0 put it 5 px below the line, centering the text on it.
      float lineY = getLineY() - this.labelBounds.exactCenterY();
      // Drawn before the text so the label paints over its background box.
      c.drawRect(labelX, lineY, this.labelBounds.width() + labelX, lineY - this.labelBounds.height(), this.rectPaint);
      String text = this.label;
      c.drawText(text, 0, text.length(), labelX, lineY, this.labelPaint);
      c.drawPath(buildLinePath(left, right), this.linePaint);
    }
  }

  public ThresholdLineView(Context context, float initialValue, boolean alignTrailing) {
    super(context);
    Resources resources = context.getResources();
    FlexLayoutParams layoutParams = new FlexLayoutParams(-1, -1, (byte) 2);
    layoutParams.expanded = true;
    setLayoutParams(layoutParams);
    this.value = initialValue;
    this.linePaint.setStyle(Paint.Style.STROKE);
    this.linePaint.setPathEffect(DASH_PATH_EFFECT);
    // 0.75 dp rounded: density 2 gives round(1.5) = 2 px, density 1 gives 1 px.
    this.linePaint.setStrokeWidth(dpToPx(resources, 0.75f));
    this.linePaint.setColor(resources.getColor(ChartColorIds.lineColor));
    this.linePaint.setAntiAlias(true);
    this.linePaint.setDither(true);
    this.labelPaint.setColor(resources.getColor(ChartColorIds.labelColor));
    // Unit 2 is scaled pixels, so 11 sp follows the user's font scale before rounding.
    this.labelPaint.setTextSize((float) Math.round(TypedValue.applyDimension(2, 11.0f, resources.getDisplayMetrics())));
    this.labelPaint.setTextAlign(Paint.Align.LEFT);
    this.label = resources.getString(BusynessStringIds.label);
    this.labelSpacing = dpToPx(resources, 5.0f);
    // Layout direction bits of screenLayout set to right-to-left.
    this.rtlLayout = (getContext().getResources().getConfiguration().screenLayout & 192) == 128;
    this.lineOnly = false;
    this.rectPaint.setColor(resources.getColor(ChartColorIds.rectColor));
  }

  /**
   * Rounds density times dp to whole pixels; density 2.625 and 5 dp give 13.125, so 13.
   */
  public static int dpToPx(Resources res, float dp) {
    return Math.round(res.getDisplayMetrics().density * dp);
  }
}
