package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A numeric axis docked at one edge of a chart. Its scale (renderer) maps values to pixels; its
 * ticks sit at the domain values when a domain is set, otherwise at round steps across the range.
 */
public class AxisView extends BaseAxisView {
  public final DefaultAxisRenderer renderer = new DefaultAxisRenderer();
  /** Side of the chart, one of ValueUtils.POSITION_BOTTOM, _LEFT, _TOP and _RIGHT. */
  public final int position;
  /** Fixed range of the axis; null lets the data decide. */
  public ValueRange range;
  public LabelFormatter labelFormatter = LabelFormatters.DEFAULT;
  public boolean labelsEnabled = true;
  public AxisRendererBase tickRenderer;
  public final List ticks = new ArrayList();
  /** Thickness across the axis from the last measure of the ticks. */
  public int thickness;
  public final Rect contentBounds = new Rect();

  public AxisView(Context context, AttributeSet attrs, int position) {
    super(context, attrs);
    this.position = position;
    boolean horizontal = isHorizontal();
    // Dock flags of DockLayout: 16 bottom, 1 left, 8 top, 4 right. Horizontal axes also take
    // 0x20, which stretches them across the side docks, so the outer labels have room.
    byte flags = position == ValueUtils.POSITION_BOTTOM ? (byte) 0x30
        : position == ValueUtils.POSITION_LEFT ? (byte) 1
        : position == ValueUtils.POSITION_TOP ? (byte) 0x28 : (byte) 4;
    setLayoutParams(new FlexLayoutParams(
        horizontal ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
        horizontal ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
        flags, 0));
    setTickRenderer(new AxisLabelRenderer());
  }

  public final boolean isHorizontal() {
    return position == ValueUtils.POSITION_BOTTOM || position == ValueUtils.POSITION_TOP;
  }

  /** Uses the default axis style for a tick renderer that brings none. */
  public final void setTickRenderer(AxisRendererBase tickRenderer) {
    if (tickRenderer.config == null) {
      tickRenderer.config = AxisRenderer.create(getContext(), null);
    }
    this.tickRenderer = tickRenderer;
    requestLayout();
  }

  /**
   * Rebuilds the ticks from the domain or the resolved range of the scale, and measures their
   * labels.
   */
  public final void updateTicks() {
    ticks.clear();
    List values = new ArrayList();
    if (domain != null) {
      for (Double value : domain.values) {
        values.add(value);
      }
    } else {
      double low = ((Number) renderer.getRange2().first).doubleValue();
      double high = ((Number) renderer.getRange2().second).doubleValue();
      if (high > low) {
        // Round steps of 1, 2 or 5 times a power of ten, about four of them across the range.
        double raw = (high - low) / 4;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = raw / magnitude < 1.5 ? magnitude
            : raw / magnitude < 3.5 ? 2 * magnitude
            : raw / magnitude < 7.5 ? 5 * magnitude : 10 * magnitude;
        for (double value = Math.ceil(low / step) * step; value <= high + step / 1000; value += step) {
          values.add(Double.valueOf(value));
        }
      }
    }
    for (Object value : values) {
      ticks.add(new Tick(value, labelsEnabled ? labelFormatter.format(value) : null,
          tickRenderer.config.labelRotation));
    }
    thickness = tickRenderer.measure(ticks, renderer, position);
  }

  /**
   * Places each tick at its scale pixel. offset turns chart content coordinates, in which the
   * scale measures, into this view's coordinates.
   */
  public final void placeTicks(float offset) {
    for (Tick tick : (List<Tick>) ticks) {
      tick.position = renderer.measure(tick.value) + offset;
    }
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (isHorizontal()) {
      setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
          resolveSize(thickness + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    } else {
      setMeasuredDimension(resolveSize(thickness + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
          getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    contentBounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
        getHeight() - getPaddingBottom());
    tickRenderer.draw(canvas, ticks, contentBounds, position);
  }
}
