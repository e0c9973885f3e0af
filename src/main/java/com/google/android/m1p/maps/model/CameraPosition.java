/*
 * Immutable camera state that checks its inputs when built and is parcelled by
 * CameraPositionCreator. The bearing is brought into range in the constructor: -90 becomes -90 %
 * 360 + 360 = 270, 370 becomes 10, and 0 becomes 360 % 360 = 0. Equality and hashing use the exact
 * bits of each float, so a zoom of 0.0 differs from -0.0.
 */
package com.google.android.m1p.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Where the camera looks: the target, the zoom level, the tilt from straight down in degrees and
 * the bearing in degrees clockwise from north.
 */
public final class CameraPosition extends AbstractSafeParcelable {
  public static final Parcelable.Creator CREATOR = new CameraPositionCreator();

  public final LatLng target;
  public final float zoom;
  public final float tilt;
  public final float bearing;

  public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
    // The target must be non-null because equals and hashCode dereference it without a check.
    if (target == null) {
      throw new NullPointerException("null camera target");
    }
    // Only tilt is range-checked; zoom is stored as given.
    if (tilt < 0.0f || tilt > 90.0f) {
      throw new IllegalArgumentException("Tilt needs to be between 0 and 90 inclusive: " + tilt);
    }
    this.target = target;
    this.zoom = zoom;
    this.tilt = tilt;
    // Bearings are kept in [0, 360).
    this.bearing = (bearing <= 0.0f ? bearing % 360.0f + 360.0f : bearing) % 360.0f;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The field layout lives in CameraPositionCreator, so it must change together with that class.
    CameraPositionCreator.writeToParcel(this, out, flags);
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof CameraPosition)) {
      return false;
    }
    CameraPosition that = (CameraPosition) other;
    // Floats are compared through floatToIntBits, which keeps equals consistent with hashCode
    // below.
    return target.equals(that.target)
        && Float.floatToIntBits(zoom) == Float.floatToIntBits(that.zoom)
        && Float.floatToIntBits(tilt) == Float.floatToIntBits(that.tilt)
        && Float.floatToIntBits(bearing) == Float.floatToIntBits(that.bearing);
  }

  @Override
  public final int hashCode() {
    int hash = target.hashCode();
    hash = hash * 31 + Float.floatToIntBits(zoom);
    hash = hash * 31 + Float.floatToIntBits(tilt);
    return hash * 31 + Float.floatToIntBits(bearing);
  }

  @Override
  public final String toString() {
    return "CameraPosition{target=" + target + ", zoom=" + zoom + ", tilt=" + tilt
        + ", bearing=" + bearing + "}";
  }
}
