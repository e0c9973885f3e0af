package unnamed;

import com.google.common.base.Preconditions;
import java.util.TreeSet;

/**
 * Numeric scale of an axis: maps values within its extents onto the pixel span given to
 * setBounds. With a spacing other than NONE it is a band scale for bars: the extents widen by
 * half a step on each side and getExtent is the width of one band. Spacing values given as a
 * share of the step are fractions, 0.8 for 80 percent.
 */
public final class DefaultAxisRenderer implements MutableAxisState {
  /** Data extents, or the fixed range given to setRange. */
  public final AxisRange extents;
  /** Visible window, visibility and direction. */
  public final AxisSpec viewport;
  /** Every value given since the last setStartValue, in order. */
  public final TreeSet values;
  public float pixelStart;
  public float pixelEnd;
  public SpacingSpec spacing = SpacingSpec.none();
  public LabelPadding padding = LabelPadding.defaultInstance();
  /** Smallest gap between two neighbouring values; 1 while fewer than two are known. */
  public double step = 1;

  public DefaultAxisRenderer() {
    extents = new AxisRange();
    viewport = new AxisSpec();
    viewport.range = extents.range.copy();
    values = new TreeSet();
  }

  /** A copy that keeps measuring as this scale does now. */
  private DefaultAxisRenderer(DefaultAxisRenderer other) {
    extents = new AxisRange(other.extents);
    extents.resolveRange();
    viewport = new AxisSpec(other.viewport);
    values = new TreeSet(other.values);
    pixelStart = other.pixelStart;
    pixelEnd = other.pixelEnd;
    spacing = other.spacing;
    padding = other.padding;
    step = other.step;
  }

  private boolean isBanded() {
    return spacing.type != SpacingMode.NONE;
  }

  private double low() {
    return ((Number) viewport.range.first).doubleValue() - padding.inset - (isBanded() ? step / 2 : 0);
  }

  private double high() {
    return ((Number) viewport.range.second).doubleValue() + padding.inset + (isBanded() ? step / 2 : 0);
  }

  @Override
  public final float measure(Object value) {
    double low = low();
    double high = high();
    // An empty range puts every value in the middle.
    double fraction = high == low ? 0.5 : (((Number) value).doubleValue() - low) / (high - low);
    if (viewport.inverted) {
      fraction = 1 - fraction;
    }
    return (float) (pixelStart + fraction * (pixelEnd - pixelStart)) + viewport.translation;
  }

  /**
   * Pixel reached by stacking srcValue onto dstValue, such as the top of a bar standing on its
   * offset.
   */
  @Override
  public final float distance(Object srcValue, Object dstValue) {
    return measure(((Number) srcValue).doubleValue() + ((Number) dstValue).doubleValue());
  }

  /** Position of the value among the known values, or -1. */
  @Override
  public final int indexOf(Object tickHint) {
    Double value = Double.valueOf(((Number) tickHint).doubleValue());
    return values.contains(value) ? values.headSet(value).size() : -1;
  }

  @Override
  public final ValueRange getRange() {
    return extents.range;
  }

  @Override
  public final boolean contains(Object value) {
    double v = ((Number) value).doubleValue();
    return v >= low() && v <= high();
  }

  /** Width of one band in pixels; 0 for a scale without bands. */
  @Override
  public final float getExtent() {
    double low = low();
    double high = high();
    double pixelsPerUnit = high == low ? 0 : Math.abs(pixelEnd - pixelStart) / (high - low);
    double stepPixels = step * pixelsPerUnit;
    switch (spacing.type) {
      case FIXED_PIXEL:
        return (float) spacing.value;
      case FIXED_DOMAIN:
        return (float) (spacing.value * pixelsPerUnit);
      case FIXED_PERCENT_OF_STEP:
      case STYLE_ASSIGNED_PERCENT_OF_STEP:
        return (float) (stepPixels * spacing.value);
      case FIXED_PIXEL_SPACE_FROM_STEP:
        return (float) Math.max(0, stepPixels - spacing.value);
      default:
        return 0;
    }
  }

  @Override
  public final float getStart() {
    return pixelStart;
  }

  @Override
  public final int getCount() {
    return values.size();
  }

  @Override
  public final float getOffset() {
    return viewport.translation;
  }

  @Override
  public final AxisBuilder getAxis() {
    return new DefaultAxisRenderer(this);
  }

  @Override
  public final void setBounds(float pixelStart, float pixelEnd) {
    this.pixelStart = pixelStart;
    this.pixelEnd = pixelEnd;
  }

  /** A null range lets the values decide the extents again. */
  @Override
  public final void setRange(ValueRange range) {
    extents.fixedRange = range;
  }

  @Override
  public final void setSpacing(SpacingSpec spacing) {
    this.spacing = Preconditions.checkNotNull(spacing, "spacing");
  }

  @Override
  public final void setPadding(LabelPadding padding) {
    this.padding = Preconditions.checkNotNull(padding, "padding");
  }

  /** Widens the extents to take in the value. */
  @Override
  public final void setValue(Object value) {
    Double v = Double.valueOf(((Number) value).doubleValue());
    extents.expandTo(v);
    values.add(v);
  }

  /** Forgets every earlier value: the extents start at this one. */
  @Override
  public final void setStartValue(Object astartValue) {
    Double v = Double.valueOf(((Number) astartValue).doubleValue());
    values.clear();
    values.add(v);
    extents.minValue = v;
    extents.maxValue = v;
  }

  /** Resolves the extents and the step after the values are set. */
  @Override
  public final void update() {
    extents.resolveRange();
    double smallest = Double.MAX_VALUE;
    Double previous = null;
    for (Object item : values) {
      Double value = (Double) item;
      if (previous != null) {
        smallest = Math.min(smallest, value - previous);
      }
      previous = value;
    }
    step = smallest < Double.MAX_VALUE ? smallest : 1;
    viewport.range = viewport.fixedValues != null ? viewport.fixedValues : extents.range.copy();
  }

  @Override
  public final void setVisible(boolean visible) {
    viewport.visible = visible;
  }

  @Override
  public final boolean isVisible() {
    return viewport.visible;
  }

  /** Sets the visible window; null shows the whole extents again. */
  @Override
  public final void setRange2(ValueRange range) {
    viewport.fixedValues = range;
    viewport.range = range != null ? range : extents.range.copy();
  }

  @Override
  public final ValueRange getRange2() {
    return viewport.range;
  }

  @Override
  public final void setInverted(boolean inverted) {
    viewport.inverted = inverted;
  }

  @Override
  public final boolean isInverted() {
    return viewport.inverted;
  }
}
