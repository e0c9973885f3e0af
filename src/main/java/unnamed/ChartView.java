package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A chart with a domain axis along the bottom and a measure axis on the left. The axes' scales
 * take their extents from the series before measuring, and their pixel spans from the chart
 * area after layout; then the renderers lay out their series against them.
 */
public abstract class ChartView extends Attachable {
  public boolean readOnly;
  public final Map domainAxes = new LinkedHashMap();
  public final Map axes = new LinkedHashMap();
  /** Chart area from the last layout, in content coordinates. */
  public int plotWidth;
  public int plotHeight;

  public ChartView(Context context) {
    super(context);
    BaseAxisView domainAxis = createRenderer(context, null, 0);
    domainAxes.put("DEFAULT", domainAxis);
    addView(domainAxis);
    AxisView measureAxis = new AxisView(context, null, ValueUtils.POSITION_LEFT);
    axes.put("DEFAULT", measureAxis);
    addView(measureAxis);
  }

  /** Creates the domain axis. */
  protected abstract AxisView createRenderer(Context context, AttributeSet attrs, int defStyle);

  /** Key of the series attribute that gives each point's domain value. */
  public abstract PlotKey getKey();

  public final AxisView getAxis(String name) {
    return (AxisView) axes.get(name);
  }

  public final BaseAxisView getDomainAxis(String name) {
    return (BaseAxisView) domainAxes.get(name);
  }

  /**
   * Sets the extents of every scale from the domain values and the series, and rebuilds the
   * ticks. Measures include 0 and each point's offset, so bars stand on zero.
   */
  public final void updateScales() {
    AxisView domainAxis = (AxisView) getDomainAxis("DEFAULT");
    AxisView measureAxis = getAxis("DEFAULT");
    DefaultAxisRenderer domainScale = domainAxis.renderer;
    DefaultAxisRenderer measureScale = measureAxis.renderer;
    boolean first = true;
    if (domainAxis.domain != null) {
      for (Double value : domainAxis.domain.values) {
        if (first) {
          domainScale.setStartValue(value);
          first = false;
        } else {
          domainScale.setValue(value);
        }
      }
    }
    domainScale.setRange(domainAxis.range);
    measureScale.setRange(measureAxis.range);
    measureScale.setStartValue(Double.valueOf(0.0));
    for (Object item : seriesList) {
      DataSeries series = (DataSeries) item;
      ValueFormatter domainAccessor = series.getAttribute(getKey());
      ValueFormatter measureAccessor = series.getAttribute(PlotKey.measureKey);
      ValueFormatter offsetAccessor = series.getAttributeOrDefault(PlotKey.measureOffsetKey, 0.0);
      int i = 0;
      for (Object point : series.values) {
        Object domain = domainAccessor.format(point, i, series);
        Number measure = (Number) measureAccessor.format(point, i, series);
        Number offset = (Number) offsetAccessor.format(point, i, series);
        if (first) {
          domainScale.setStartValue(domain);
          first = false;
        } else {
          domainScale.setValue(domain);
        }
        if (measure != null) {
          measureScale.setValue(Double.valueOf(measure.doubleValue() + offset.doubleValue()));
        }
        measureScale.setValue(offset);
        i++;
      }
    }
    for (Object axis : domainAxes.values()) {
      ((AxisView) axis).renderer.update();
      ((AxisView) axis).updateTicks();
    }
    for (Object axis : axes.values()) {
      ((AxisView) axis).renderer.update();
      ((AxisView) axis).updateTicks();
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    updateScales();
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  /**
   * Gives the scales the chart area, the space the docked axes leave, and lays out the series
   * again when it or the series changed.
   */
  @Override
  public void onLayoutDone() {
    int width = Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight() - leftSize - rightSize);
    int height = Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom() - topSize - bottomSize);
    for (Object axis : domainAxes.values()) {
      ((AxisView) axis).renderer.setBounds(leftSize, leftSize + width);
      ((AxisView) axis).placeTicks(getPaddingLeft() - ((AxisView) axis).getLeft());
    }
    for (Object axis : axes.values()) {
      // Values grow upwards.
      ((AxisView) axis).renderer.setBounds(topSize + height, topSize);
      ((AxisView) axis).placeTicks(getPaddingTop() - ((AxisView) axis).getTop());
    }
    if (seriesChanged || width != plotWidth || height != plotHeight) {
      plotWidth = width;
      plotHeight = height;
      seriesChanged = false;
      bindRenderers();
    }
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).invalidate();
    }
  }
}
