package com.google.android.m1p.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * An image for a marker: a drawable resource, loaded when the marker is drawn, or a bitmap.
 */
public final class BitmapDescriptor {
  public final int resourceId;
  public final Bitmap bitmap;

  BitmapDescriptor(int resourceId, Bitmap bitmap) {
    this.resourceId = resourceId;
    this.bitmap = bitmap;
  }

  /** The image; a resource that cannot be decoded gives an IllegalArgumentException. */
  public final Bitmap getBitmap(Context context) {
    if (bitmap != null) {
      return bitmap;
    }
    Bitmap decoded = BitmapFactory.decodeResource(context.getResources(), resourceId);
    if (decoded == null) {
      throw new IllegalArgumentException(
          "Failed to decode image. The provided image must be a Bitmap: 0x" + Integer.toHexString(resourceId));
    }
    return decoded;
  }
}
