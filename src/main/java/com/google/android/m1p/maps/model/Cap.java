package com.google.android.m1p.maps.model;

/**
 * How a line ends: butt (0, flat at the last point), square (1, reaching half the width beyond it),
 * round (2) or an image (3) drawn at a reference width of refWidth pixels.
 */
public final class Cap {
  public static final int TYPE_BUTT = 0;
  public static final int TYPE_SQUARE = 1;
  public static final int TYPE_ROUND = 2;
  public static final int TYPE_CUSTOM = 3;

  public final int type;
  public final BitmapDescriptor bitmapDescriptor;
  public final float refWidth;

  public Cap(int type) {
    this(type, null, 0.0f);
  }

  public Cap(BitmapDescriptor bitmapDescriptor, float refWidth) {
    this(TYPE_CUSTOM, bitmapDescriptor, refWidth);
  }

  private Cap(int type, BitmapDescriptor bitmapDescriptor, float refWidth) {
    if (type == TYPE_CUSTOM && (bitmapDescriptor == null || refWidth <= 0.0f)) {
      throw new IllegalArgumentException("A custom cap needs an image and a positive width");
    }
    this.type = type;
    this.bitmapDescriptor = bitmapDescriptor;
    this.refWidth = refWidth;
  }

  public final int getType() {
    return type;
  }

  public final float getBitmapRefWidth() {
    return refWidth;
  }
}
