package com.google.android.m1p.maps.model;

/**
 * A place label on the base map that the user tapped.
 */
public final class PointOfInterest {
  public final LatLng latLng;
  public final String placeId;
  public final String name;

  public PointOfInterest(LatLng latLng, String placeId, String name) {
    this.latLng = latLng;
    this.placeId = placeId;
    this.name = name;
  }
}
