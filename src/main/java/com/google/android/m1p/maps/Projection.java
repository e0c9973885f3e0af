package com.google.android.m1p.maps;

import android.graphics.Point;

import com.google.android.m1p.maps.model.LatLng;
import com.google.android.m1p.maps.model.VisibleRegion;

/**
 * Converts between screen pixels of the map view and positions, for the camera at the time it
 * was made.
 */
public final class Projection {
  public final unnamed.Projection delegate;

  Projection(unnamed.Projection delegate) {
    this.delegate = delegate;
  }

  /** The position shown at the pixel, or null when the pixel shows no ground. */
  public final LatLng fromScreenLocation(Point point) {
    return delegate.fromScreenLocation(point);
  }

  public final Point toScreenLocation(LatLng location) {
    return delegate.toScreenLocation(location);
  }

  public final VisibleRegion getVisibleRegion() {
    return delegate.getVisibleRegion();
  }
}
