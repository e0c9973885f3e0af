package com.google.android.m1p.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings of a line to add: its points in order, colour (ARGB) and width in pixels.
 */
public final class PolylineOptions {
  public final List<LatLng> points = new ArrayList<>();
  public int color = 0xFF000000;
  public float width = 10.0f;
  public float zIndex;
  public boolean visible = true;

  public final PolylineOptions add(LatLng point) {
    points.add(point);
    return this;
  }

  public final PolylineOptions color(int color) {
    this.color = color;
    return this;
  }

  public final List<LatLng> getPoints() {
    return points;
  }
}
