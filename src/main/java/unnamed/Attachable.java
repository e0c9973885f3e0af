package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of every chart: holds the series, the renderers that draw them and the behaviors attached
 * to the chart, and animates renderers from the old data to the new.
 */
public abstract class Attachable extends DockLayout {
  public boolean animationEnabled = true;
  public long animationDuration = 400;
  /** Renderer views by name; a series goes to the renderer named by its rendererId. */
  public final Map renderers = new LinkedHashMap();
  public final Map behaviors = new LinkedHashMap();
  public Decorator decorator = new NullDecorator();
  public List seriesList = Collections.EMPTY_LIST;
  /** Set by setSeries until the next layout hands the series to the renderers. */
  public boolean seriesChanged;
  public boolean animateChange;
  public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
  /** Values other code keeps on this chart, by key (Analytics keeps its throttle state here). */
  public final Map attachments = new HashMap();

  public Attachable(Context context) {
    super(context);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        setAnimationPercent(((Float) animation.getAnimatedValue()).floatValue());
      }
    });
  }

  /** Adds a renderer view that draws the series whose rendererId is name. */
  public final void addRenderer(String name, SymbolView renderer) {
    renderer.setName(name);
    renderers.put(name, renderer);
    addView(renderer);
    seriesChanged = true;
  }

  /** Attaches a behavior under name, replacing one attached under the same name. */
  public final void addRenderer(ItemListener behavior, String name) {
    ItemListener previous = (ItemListener) behaviors.put(name, behavior);
    if (previous != null) {
      previous.onDetach(this);
    }
    behavior.onAttach(this);
  }

  /**
   * Replaces the series; the next layout gives them to their renderers, animated from the old
   * series when animate is true and animation is enabled.
   */
  public final void setSeries(List series, boolean animate) {
    seriesList = new ArrayList(series);
    animateChange = animate;
    seriesChanged = true;
    requestLayout();
    invalidate();
  }

  /** The series drawn by the renderer with this name. */
  public final List getSeriesFor(String name) {
    List result = new ArrayList();
    for (Object item : seriesList) {
      if (item instanceof NumericSeries && name.equals(((NumericSeries) item).rendererId)) {
        result.add(item);
      }
    }
    return result;
  }

  /** Gives every renderer its series, then runs or skips the change animation. */
  protected final void bindRenderers() {
    for (Iterator i = renderers.values().iterator(); i.hasNext();) {
      SymbolView renderer = (SymbolView) i.next();
      renderer.apply(this, Collections.EMPTY_LIST, decorator);
      renderer.setItems(getSeriesFor(renderer.getKey()), decorator);
    }
    animator.cancel();
    if (animateChange && animationEnabled && animationDuration > 0) {
      setAnimationPercent(0.0f);
      animator.setDuration(animationDuration);
      animator.start();
    } else {
      setAnimationPercent(1.0f);
    }
    animateChange = false;
  }

  public final Object getAttachment(AttributeKey key) {
    return attachments.get(key);
  }

  public final void setAttachment(AttributeKey key, Object value) {
    attachments.put(key, value);
  }

  public final void setAnimationPercent(float percent) {
    for (Object renderer : renderers.values()) {
      if (renderer instanceof AnimationTarget) {
        ((AnimationTarget) renderer).setAnimationPercent(percent);
      }
    }
  }
}
