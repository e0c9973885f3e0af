/*
 * Computes distances in meters with Location.distanceBetween, from raw degrees or from a Location
 * paired with a proto LatLng.
 */
package com.google.android.apps.travel.onthego.libs.utils;

import android.location.Location;

import com.google.travel.onthego.proto.nano.CommonProtos;

/**
 * Provides common utility functions used to compute geometric properties such as distance.
 *
 */
public final class GeometryUtil {
  private GeometryUtil() { }


  public static float distanceBetween(Location location, CommonProtos.LatLng dest) {
    return distanceBetween(location.getLatitude(), location.getLongitude(),
        dest.latE7 / 1e7, dest.lngE7 / 1e7);
  }


  public static float distanceBetween(double startLat, double startLng, double destLat,
                                      double destLng) {
    float[] results = new float[1];
    Location.distanceBetween(startLat, startLng, destLat, destLng, results);
    return results[0];
  }
}
