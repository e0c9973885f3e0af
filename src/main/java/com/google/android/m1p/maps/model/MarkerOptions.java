package com.google.android.m1p.maps.model;

/**
 * The settings of a marker to add: position, image and the image point placed on the position.
 */
public final class MarkerOptions {
  public LatLng position;
  public BitmapDescriptor icon;
  public float anchorU = 0.5f;
  public float anchorV = 1.0f;
  public float zIndex;
  public boolean visible = true;

  public final MarkerOptions position(LatLng position) {
    this.position = position;
    return this;
  }

  public final MarkerOptions icon(BitmapDescriptor icon) {
    this.icon = icon;
    return this;
  }

  /** The point of the image, as fractions of its width and height, that sits on the position. */
  public final MarkerOptions anchor(float u, float v) {
    this.anchorU = u;
    this.anchorV = v;
    return this;
  }

  public final LatLng getPosition() {
    return position;
  }
}
