/*
 * Makes descriptors that hold either a resource id or a bitmap. A resource is decoded only later,
 * when getBitmap runs.
 */
package com.google.android.m1p.maps.model;

import android.graphics.Bitmap;

import com.google.android.m1p.maps.R$drawable;

/**
 * Makes marker images.
 */
public final class BitmapDescriptorFactory {
  private BitmapDescriptorFactory() {
  }

  /**
   * The id is not checked here. A bad id fails only when getBitmap cannot decode it.
   */
  public static BitmapDescriptor fromResource(int resourceId) {
    return new BitmapDescriptor(resourceId, null);
  }

  public static BitmapDescriptor fromBitmap(Bitmap image) {
    if (image == null) {
      throw new NullPointerException("image");
    }
    // The id 0 is never read, because getBitmap returns a non-null bitmap first.
    return new BitmapDescriptor(0, image);
  }

  /** The map's own marker pin. */
  public static BitmapDescriptor defaultMarker() {
    return fromResource(R$drawable.maps_default_marker);
  }
}
