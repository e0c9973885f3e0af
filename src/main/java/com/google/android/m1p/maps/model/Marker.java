/*
 * A handle that forwards each getter and setter to a shared state object, and removal to the map.
 * Two handles are equal when they wrap the same state instance, whatever their map field holds.
 */
package com.google.android.m1p.maps.model;

import com.google.android.m1p.maps.GoogleMap;

/**
 * A marker on a map. Changes go to the map's marker state at once.
 */
public final class Marker {
  public final unnamed.MarkerOptions state;
  public final GoogleMap map;

  public Marker(unnamed.MarkerOptions state, GoogleMap map) {
    this.state = state;
    this.map = map;
  }

  public final String getId() {
    return state.getId();
  }

  public final LatLng getPosition() {
    return state.getPosition();
  }

  public final void setIcon(BitmapDescriptor icon) {
    // The descriptor goes through the map's loadIcon before reaching the state.
    state.setBitmap(map.loadIcon(icon));
  }

  public final void setAnchor(float u, float v) {
    state.setAnchor(u, v);
  }

  public final void setZIndex(float zIndex) {
    state.setZIndex(zIndex);
  }

  public final void setVisible(boolean visible) {
    state.setVisible(visible);
  }

  public final boolean isVisible() {
    return state.isVisible();
  }

  public final void remove() {
    map.removeMarker(this);
  }

  @Override
  public final boolean equals(Object other) {
    // Equality depends on the identity of the state object, not on its contents.
    return other instanceof Marker && ((Marker) other).state == state;
  }

  @Override
  public final int hashCode() {
    return state.hashCode();
  }
}
