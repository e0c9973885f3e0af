package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Draws its series as vertical bars against the chart's domain and measure scales: one bar per
 * point, from the point's offset to its measure, in the point's color. Several series share each
 * band side by side. Changes animate from the previous layout.
 */
public final class BarRenderer extends SymbolView implements AnimationTarget {
  /**
   * Series attribute naming the drawer style of each bar; barDrawer draws a style it knows with
   * its own drawer and any other with the solid one.
   */
  public static final PlotKey STYLE_KEY = new PlotKey("aplos.bar.style");
  public LegendPainter barDrawer = new ChartRenderer();
  public final RendererOptions settings;
  /** Layout and animation state by series name. */
  public final Map controllers = new LinkedHashMap();
  public final BoundsTracker tracker = new BoundsTracker();
  public final Paint barPaint = new Paint();
  public final Paint strokePaint = new Paint();
  public final RectF drawBounds = new RectF();
  public ChartView chart;

  public BarRenderer(Context context, RendererOptions settings) {
    super(context, true);
    this.settings = settings;
    barPaint.setStyle(Paint.Style.FILL);
    barPaint.setAntiAlias(true);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setAntiAlias(true);
  }

  public final RendererOptions getSettings() {
    return settings;
  }

  @Override
  public final void apply(Attachable item, List path, Decorator symbolContext) {
    super.apply(item, path, symbolContext);
    this.chart = (ChartView) item;
  }

  /**
   * Lays out each series against the chart's default axes. A series keeps its state between
   * calls, so its bars move from where they were; a series without color is drawn grey.
   */
  @Override
  public final void setItems(List items, Decorator symbolContext) {
    AxisInfo domainScale = ((AxisView) chart.getDomainAxis("DEFAULT")).renderer;
    AxisInfo measureScale = chart.getAxis("DEFAULT").renderer;
    Map previous = new HashMap(controllers);
    controllers.clear();
    for (Object item : items) {
      DataSeries series = (DataSeries) item;
      if (series.getAttribute(PlotKey.primaryColorKey) == null) {
        series.setAttribute(PlotKey.primaryColorKey, Integer.valueOf(Color.GRAY));
      }
      SurfaceController controller = (SurfaceController) previous.get(series.name);
      if (controller == null) {
        controller = new SurfaceController(new AnimatedChartState());
      }
      controller.bind(domainScale, measureScale, series, series.getAttribute(chart.getKey()), animated);
      controllers.put(series.name, controller);
    }
    invalidate();
  }

  @Override
  public final void setAnimationPercent(float percent) {
    for (Iterator i = controllers.values().iterator(); i.hasNext();) {
      ((SurfaceController) i.next()).setProgress(percent);
    }
    invalidate();
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    if (chart == null || controllers.isEmpty()) {
      return;
    }
    float band = ((AxisView) chart.getDomainAxis("DEFAULT")).renderer.getExtent();
    float barWidth = band / controllers.size();
    if (settings.clippingEnabled) {
      drawBounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
          getHeight() - getPaddingBottom());
      canvas.save();
      canvas.clipRect(drawBounds);
    } else {
      drawBounds.set(0, 0, getWidth(), getHeight());
    }
    int seriesIndex = 0;
    for (Iterator i = controllers.values().iterator(); i.hasNext();) {
      SurfaceController controller = (SurfaceController) i.next();
      Series bars = controller.delegate;
      DataSeries series = controller.renderer;
      ValueFormatter style = series.getAttribute(STYLE_KEY);
      for (int j = 0; j < bars.size(); j++) {
        tracker.reset();
        // One bar per group: left edge, width and corner radius, then its top and base.
        tracker.centerX = bars.getPosition(j) - band / 2 + seriesIndex * barWidth;
        tracker.centerY = barWidth;
        tracker.height = settings.cornerRadius;
        tracker.addEntry(bars.getStartValue(j), bars.getEndValue(j), bars.getColor(j),
            style == null ? null : (String) style.format(bars.getKey(j), j, series));
        barDrawer.drawLegend(canvas, tracker, 1, drawBounds, barPaint, strokePaint);
      }
      seriesIndex++;
    }
    if (settings.clippingEnabled) {
      canvas.restore();
    }
  }
}
