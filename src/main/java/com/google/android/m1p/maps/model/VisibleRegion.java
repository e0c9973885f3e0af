package com.google.android.m1p.maps.model;

/**
 * The four ground corners a camera sees, near ones at the bottom of the screen, and the smallest
 * rectangle holding them.
 */
public final class VisibleRegion {
  public final LatLng nearLeft;
  public final LatLng nearRight;
  public final LatLng farLeft;
  public final LatLng farRight;
  public final LatLngBounds latLngBounds;

  public VisibleRegion(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight,
      LatLngBounds latLngBounds) {
    this.nearLeft = nearLeft;
    this.nearRight = nearRight;
    this.farLeft = farLeft;
    this.farRight = farRight;
    this.latLngBounds = latLngBounds;
  }

  @Override
  public final String toString() {
    return "VisibleRegion{nearLeft=" + nearLeft + ", nearRight=" + nearRight + ", farLeft="
        + farLeft + ", farRight=" + farRight + ", latLngBounds=" + latLngBounds + "}";
  }
}
