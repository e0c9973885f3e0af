package unnamed;

import com.google.android.m1p.maps.model.LatLng;
import com.google.android.m1p.maps.model.PatternItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of a filled area on the map, read by its PolygonOverlay: the outline and holes, the
 * stroke's width, color, joint type and pattern, the fill color, z-index, visibility and whether
 * taps reach it. waitForFill makes the first frames wait until the fill is cut into triangles.
 */
public class PolyModel {
  public final String id;
  public final List<LatLng> outline;
  public final List<List<LatLng>> holes;
  public final float strokeWidth;
  public final int strokeColor;
  public final int jointType;
  public final PatternItem[] pattern;
  public final int fillColor;
  public final boolean waitForFill;
  public final float zIndex;
  public final boolean visible;
  public final boolean clickable;
  /** Run when a tap hits the area; may be null. */
  public final Runnable clickListener;

  public PolyModel(String id, List<LatLng> outline, List<List<LatLng>> holes, float strokeWidth,
      int strokeColor, int jointType, PatternItem[] pattern, int fillColor, boolean waitForFill,
      float zIndex, boolean visible, boolean clickable, Runnable clickListener) {
    this.id = id;
    this.outline = new ArrayList<>(outline);
    this.holes = new ArrayList<>(holes);
    this.strokeWidth = strokeWidth;
    this.strokeColor = strokeColor;
    this.jointType = jointType;
    this.pattern = pattern;
    this.fillColor = fillColor;
    this.waitForFill = waitForFill;
    this.zIndex = zIndex;
    this.visible = visible;
    this.clickable = clickable;
    this.clickListener = clickListener;
  }

  public final String getId() {
    return id;
  }

  /** Puts the outline's points into out, which it empties first. */
  public final void fillOuterPoints(List<LatLng> out) {
    out.clear();
    out.addAll(outline);
  }

  /** Puts copies of the holes' point lists into out, which it empties first. */
  public final void fillHolePoints(List<List<LatLng>> out) {
    out.clear();
    for (List<LatLng> hole : holes) {
      out.add(new ArrayList<>(hole));
    }
  }

  public final float getStrokeWidth() {
    return strokeWidth;
  }

  public final int getStrokeColor() {
    return strokeColor;
  }

  public final int getPatternPhase() {
    return jointType;
  }

  public final PatternItem[] getPattern() {
    return pattern;
  }

  public final int getFillColor() {
    return fillColor;
  }

  public final boolean getStrokeJoint() {
    return waitForFill;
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
