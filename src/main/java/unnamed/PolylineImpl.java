package unnamed;

import com.google.android.m1p.maps.model.LatLng;
import com.google.android.m1p.maps.model.PatternItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of a line on the map, read by its PolylineRenderer: points, width in pixels, ARGB
 * color, caps, joint type, pattern (null for a solid line), z-index,
 * visibility and whether taps reach it.
 */
public final class PolylineImpl {
  public final String id;
  public final List<LatLng> points;
  public final float width;
  public final int color;
  public final CapOptions startCap;
  public final CapOptions endCap;
  public final int jointType;
  public final PatternItem[] pattern;
  public final float zIndex;
  public final boolean visible;
  public final boolean clickable;
  /** Run when a tap hits the line; may be null. */
  public final Runnable clickListener;

  public PolylineImpl(String id, List<LatLng> points, float width, int color, CapOptions startCap,
      CapOptions endCap, int jointType, PatternItem[] pattern, float zIndex, boolean visible,
      boolean clickable, Runnable clickListener) {
    this.id = id;
    this.points = new ArrayList<>(points);
    this.width = width;
    this.color = color;
    this.startCap = startCap;
    this.endCap = endCap;
    this.jointType = jointType;
    this.pattern = pattern;
    this.zIndex = zIndex;
    this.visible = visible;
    this.clickable = clickable;
    this.clickListener = clickListener;
  }

  public final String getId() {
    return id;
  }

  /** Puts the line's points into out, which it empties first. */
  public final void setPoints(List<LatLng> out) {
    out.clear();
    out.addAll(points);
  }

  public final float getWidth() {
    return width;
  }

  public final int getColor() {
    return color;
  }

  public final CapOptions getStartCap() {
    return startCap;
  }

  public final CapOptions getEndCap() {
    return endCap;
  }

  public final int getPatternPhase() {
    return jointType;
  }

  public final PatternItem[] getPattern() {
    return pattern;
  }

  public final float getZIndex() {
    return zIndex;
  }

  public final boolean isVisible() {
    return visible;
  }

  public final boolean isClickable() {
    return clickable;
  }

  public final void onTapped() {
    if (clickListener != null) {
      clickListener.run();
    }
  }
}
