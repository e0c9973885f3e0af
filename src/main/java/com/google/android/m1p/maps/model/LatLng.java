/*
 * Immutable position that normalizes its inputs in the constructor and is parcelled by
 * LatLngCreator. Equality and hashing use the exact bits of both doubles, so a latitude of 0.0
 * differs from -0.0.
 */
package com.google.android.m1p.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A geographic position in degrees. Latitude is clamped to -90..90 and longitude wrapped into
 * -180..180 (180 itself becomes -180).
 */
public final class LatLng extends AbstractSafeParcelable {
  public static final Parcelable.Creator CREATOR = new LatLngCreator();

  public final double latitude;
  public final double longitude;

  public LatLng(double latitude, double longitude) {
    // In-range longitudes skip the arithmetic and are stored unchanged.
    if (-180.0 <= longitude && longitude < 180.0) {
      this.longitude = longitude;
    } else {
      // For example, 190 gives (10 % 360 + 360) % 360 - 180 = -170, and -190 gives (-10 + 360) %
      // 360 - 180 = 170.
      this.longitude = ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
    }
    // For example, a latitude of 95 is stored as 90.
    this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    LatLngCreator.writeToParcel(this, out, flags);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LatLng)) {
      return false;
    }
    LatLng that = (LatLng) other;
    return Double.doubleToLongBits(latitude) == Double.doubleToLongBits(that.latitude)
        && Double.doubleToLongBits(longitude) == Double.doubleToLongBits(that.longitude);
  }

  @Override
  public final int hashCode() {
    long lat = Double.doubleToLongBits(latitude);
    long lng = Double.doubleToLongBits(longitude);
    // Each double is folded to an int by xoring its high and low halves.
    return ((int) (lat ^ (lat >>> 32)) + 31) * 31 + (int) (lng ^ (lng >>> 32));
  }

  @Override
  public final String toString() {
    return "lat/lng: (" + latitude + "," + longitude + ")";
  }
}
