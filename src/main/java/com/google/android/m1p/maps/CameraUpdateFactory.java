package com.google.android.m1p.maps;

import com.google.android.m1p.maps.model.CameraPosition;
import com.google.android.m1p.maps.model.LatLng;
import com.google.android.m1p.maps.model.LatLngBounds;

/**
 * Makes camera updates for GoogleMap.moveCamera and animateCamera.
 */
public final class CameraUpdateFactory {
  private CameraUpdateFactory() {
  }

  public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
    if (cameraPosition == null) {
      throw new NullPointerException("cameraPosition");
    }
    return new CameraUpdate(CameraUpdate.NEW_CAMERA_POSITION, cameraPosition, null, 0.0f, null, 0);
  }

  /** Moves the target and keeps zoom, tilt and bearing. */
  public static CameraUpdate newLatLng(LatLng latLng) {
    if (latLng == null) {
      throw new NullPointerException("latLng");
    }
    return new CameraUpdate(CameraUpdate.NEW_LAT_LNG, null, latLng, 0.0f, null, 0);
  }

  /** Moves the target to the position at the zoom level, keeping tilt and bearing. */
  public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
    if (latLng == null) {
      throw new NullPointerException("latLng");
    }
    return new CameraUpdate(CameraUpdate.NEW_LAT_LNG_ZOOM, null, latLng, zoom, null, 0);
  }

  /**
   * Shows the whole of the bounds with at least padding pixels to each edge. The map applies it
   * once its view has a size.
   */
  public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
    if (bounds == null) {
      throw new NullPointerException("bounds");
    }
    return new CameraUpdate(CameraUpdate.NEW_LAT_LNG_BOUNDS, null, null, 0.0f, bounds, padding);
  }
}
