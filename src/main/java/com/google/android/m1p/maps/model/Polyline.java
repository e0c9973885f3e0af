/*
 * Keeps one line's settings, copied out of a PolylineOptions at construction, together with the
 * GoogleMap it belongs to. getPoints hands back a fresh list on each call, so edits to the result
 * never reach the stored points, and remove passes the line to its map's removePolyline.
 */
package com.google.android.m1p.maps.model;

import com.google.android.m1p.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

/**
 * A line on a map.
 */
public final class Polyline {
  public final String id;
  public final GoogleMap map;
  public final List<LatLng> points;
  public final int color;
  public final float width;
  public final float zIndex;
  public final boolean visible;
  /** Draws the line. */
  public unnamed.PolylineHost host;

  public Polyline(String id, GoogleMap map, PolylineOptions options) {
    this.id = id;
    this.map = map;
    // The list is copied, so points added to the options after this constructor runs leave the
    // line unchanged; the LatLng objects themselves are shared, not copied.
    this.points = new ArrayList<>(options.points);
    this.color = options.color;
    this.width = options.width;
    this.zIndex = options.zIndex;
    this.visible = options.visible;
  }

  public final String getId() {
    return id;
  }

  public final List<LatLng> getPoints() {
    return new ArrayList<>(points);
  }

  public final void remove() {
    map.removePolyline(this);
  }
}
