/*
 * Pans a chart horizontally by changing an axis translation, both under a finger and as a
 * decelerating fling. On attach it registers a PanGestureHandler and wraps every series' data
 * provider in a CachingProvider. tryStartPan switches those caches on and inverts each series
 * axis; stopPan switches them off and restores the saved inversion. During a fling the animation
 * controller calls setAnimationPercent, which moves the translation from startOffset to
 * targetOffset. Detach unregisters the handler and restores the original providers.
 */
package unnamed;

import android.view.VelocityTracker;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Pan-to-scroll functionality.  Uses incoming fling velocity plus input of deceleration rate to
 * fling a chart.
 *
 */
public final class PanController implements AnimationTarget, ItemListener {

  /**
   * Set on the chart as true while a pan is active and false after it stops.
   */
  public static final PanningStateKey IS_PANNING = new PanningStateKey("aplos.isPanning");

  public TouchHandler touchHandler = new PanGestureHandler(this);

  public AnimationController controller = ControllerFactory.create(this);

  public ChartView chart;

  /**
   * Fraction of the fling velocity, in pixels per second, used as the fling distance in pixels.
   */
  public float flingDecay = 0.3f;

  public float interpolatorFactor = 1;
  public float durationScale = 0.3f;
  /**
   * Minimum fling speed in dp per second; slower flings end the pan without animating.
   */
  public float minFlingVelocity = 150;
  public volatile boolean isPanning = false;

  public boolean isFlinging = false;
  public float startOffset;
  public float  targetOffset;
  public String stateName = "DEFAULT";
  public VelocityTracker velocityTracker;
  public AxisState        axisState   = null;

  // Saved bindings, restored on detach.
  public Map panBindings = new HashMap<String, PanBinding>();

  @Override
  public final void onAttach(Attachable parent) {
    this.chart = (ChartView) parent;
    this.chart.addTouchHandler(touchHandler);

    this.axisState = this.chart.getAxisState(stateName);

    // Only series present at attach get a binding; each one replaces that series' provider with a
    // caching wrapper.
    for (Iterator iterator = Collections.unmodifiableSet(this.chart.seriesMap.keySet()).iterator();
        iterator.hasNext();) {
      String key = (String) iterator.next();
      SeriesHolder series = this.chart.getSeries(key);

      panBindings.put(key, new PanBinding(series));
    }
  }

  @Override
  public final void onDetach(Attachable parent) {
    ((ChartView) parent).removeTouchHandler(touchHandler);
    for (Object item : panBindings.values()) {
      PanBinding binding = (PanBinding) item;
      binding.source.dataProvider = binding.originalProvider;
    }
    panBindings.clear();
  }

  @Override
  public final void setAnimationPercent(float percent) {

    // Percent updates that arrive after the pan has stopped are ignored.
    if (!isPanning) {
      return;
    }

    // Example: startOffset 0, targetOffset 300 and percent 0.5 move the translation to 150.
    float newValue = startOffset + (targetOffset - startOffset) * percent;
    axisState.setScaleAndTranslation(axisState.getScale(), newValue);

    // If the axis state stores a translation different from the one given, the fling has hit a
    // limit and ends early.
    boolean didClamp = axisState.getTranslation() != newValue;

    if (percent >= 1.0 || didClamp) {
      stopPan();
      // A finished pan refreshes with both flags true; intermediate frames refresh with both
      // false.
      chart.refresh(true, true);
    }
    else {
      chart.refresh(false, false);
    }
  }

  /**
   * Returns true while a pan is already running, so repeated scrolls and flings continue it; only
   * the first call does the setup.
   */
  public final boolean tryStartPan() {
    if (!isPanning) {
      // nothing to pan
      if (chart.getAxisState(stateName).getDomain() == null) {
        return false;
      }

      // if we've started a pan request touch interception by parent right now.
      chart.getParent().requestDisallowInterceptTouchEvent(true);

      cancelFling();

      // Running chart animations are stopped before the pan takes over the translation.
      chart.stopAnimations();
      velocityTracker = VelocityTracker.obtain();
      isPanning = true;
      chart.getParent().requestDisallowInterceptTouchEvent(true);

      for (Object item : panBindings.values()) {
        PanBinding binding = (PanBinding) item;
        binding.cachingProvider.useCache = true;
        ((MutableAxisState) binding.source.axis).setInverted(true);
      }
      chart.setAttribute(IS_PANNING, true);
    }
    return true;
  }

  private final void stopPan() {
    isPanning = false;
    cancelFling();
    isFlinging = false;
    if (velocityTracker != null) {
      velocityTracker.recycle();
      velocityTracker = null;
    }

    for (Object item : panBindings.values()) {
      PanBinding binding = (PanBinding) item;
      binding.cachingProvider.useCache = false;
      ((MutableAxisState) binding.source.axis).setInverted(binding.wasPanning);
    }

    chart.setAttribute(IS_PANNING, false);
  }

  final void finishFling() {
    stopPan();
    // Reapplies the current scale and translation unchanged before the final refresh.
    axisState.setScaleAndTranslation(axisState.getScale(), axisState.getTranslation());
    chart.refresh(true, true);

    Analytics.onChartChanged(chart);
  }

  final void cancelFling() {
    controller.cancel();
  }
}
