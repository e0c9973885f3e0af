/*
 * Holds mutable zoom, tilt and bearing values that callers set in any order through chained
 * setters, then turns them into an immutable StreetViewPanoramaCamera. Fields start at 0 unless
 * copied from an existing camera.
 */
package com.google.android.m1p.maps.model;

import com.google.common.base.Preconditions;


public final class StreetViewPanoramaCamera$Builder {

  public float zoom;

  public float tilt;

  public float bearing;

  public StreetViewPanoramaCamera$Builder() {
  }

  /**
   * Copies all three values from an existing camera so a caller can change one and rebuild. A null
   * camera throws NullPointerException.
   */
  public StreetViewPanoramaCamera$Builder(StreetViewPanoramaCamera uneditableCamera) {
    Preconditions.checkNotNull(uneditableCamera, "StreetViewPanoramaCamera");

    zoom = uneditableCamera.zoom;
    bearing = uneditableCamera.bearing;
    tilt = uneditableCamera.tilt;
  }

  public final StreetViewPanoramaCamera$Builder zoom(float zoomLevel) {
    zoom = zoomLevel;
    return this;
  }

  /**
   * Sets tilt and bearing together from an orientation. A null orientation throws
   * NullPointerException.
   */
  public final StreetViewPanoramaCamera$Builder orientation(StreetViewPanoramaOrientation orientation) {
    Preconditions.checkNotNull(orientation, "StreetViewPanoramaOrientation");

    tilt = orientation.tilt;
    bearing = orientation.bearing;
    return this;
  }

  public final StreetViewPanoramaCamera$Builder tilt(float tiltDegrees) {
    tilt = tiltDegrees;
    return this;
  }

  public final StreetViewPanoramaCamera$Builder bearing(float bearingDegrees) {
    bearing = bearingDegrees;
    return this;
  }

  /**
   * All validation happens in the camera constructor, so a tilt outside -90..90 set here only
   * fails at this call.
   */
  public final StreetViewPanoramaCamera build() {
    return new StreetViewPanoramaCamera(zoom, tilt, bearing);
  }
}
