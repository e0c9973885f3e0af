/*
 * A parcelable tile holding its pixel width and height and its encoded image bytes; parceling is
 * delegated to TileCreator, an instance of which is also CREATOR.
 */
package com.google.android.m1p.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * An encoded tile image of width by height pixels.
 */
public final class Tile extends AbstractSafeParcelable {
  public static final Parcelable.Creator CREATOR = new TileCreator();

  public final int width;
  public final int height;
  public final byte[] data;

  public Tile(int width, int height, byte[] data) {
    this.width = width;
    this.height = height;
    // The array is kept as passed, not copied, so later writes to it by the caller show through
    // this tile.
    this.data = data;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    TileCreator.writeToParcel(this, out, flags);
  }
}
