package com.google.android.m1p.maps;

/**
 * Receives the map of a MapView once it can be used.
 */
public interface OnMapReadyCallback {
  void onMapReady(GoogleMap map);
}
