/*
 * Collects tilt and bearing through chained setters and builds an immutable
 * StreetViewPanoramaOrientation. Both values default to 0 unless copied from an existing
 * orientation.
 */
package com.google.android.m1p.maps.model;

import com.google.common.base.Preconditions;


public final class StreetViewPanoramaOrientation$Builder {

  public float tilt;

  public float bearing;

  public StreetViewPanoramaOrientation$Builder() {
  }

  /**
   * Copies both values from an existing orientation. A null one throws NullPointerException.
   */
  public StreetViewPanoramaOrientation$Builder(StreetViewPanoramaOrientation uneditableOrientation) {
    Preconditions.checkNotNull(uneditableOrientation, "StreetViewPanoramaOrientation");

    bearing = uneditableOrientation.bearing;
    tilt = uneditableOrientation.tilt;
  }

  public final StreetViewPanoramaOrientation$Builder tilt(float tiltDegrees) {
    tilt = tiltDegrees;
    return this;
  }

  public final StreetViewPanoramaOrientation$Builder bearing(float bearingDegrees) {
    bearing = bearingDegrees;
    return this;
  }

  /**
   * Tilt range checks and bearing normalization only happen here, inside the constructor.
   */
  public final StreetViewPanoramaOrientation build() {
    return new StreetViewPanoramaOrientation(tilt, bearing);
  }
}
