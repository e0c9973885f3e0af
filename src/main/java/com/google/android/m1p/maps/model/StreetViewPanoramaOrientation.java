/*
 * Holds an immutable tilt and bearing pair. The constructor rejects a tilt outside -90..90 and
 * reduces bearing into [0, 360). It is built directly, through
 * StreetViewPanoramaOrientation$Builder, or as part of a StreetViewPanoramaCamera, and is
 * parcelled by StreetViewPanoramaOrientationCreator.
 */
package com.google.android.m1p.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

public class StreetViewPanoramaOrientation extends AbstractSafeParcelable {

  public static final Parcelable.Creator CREATOR = new StreetViewPanoramaOrientationCreator();

  public final float tilt;

  public final float bearing;

  public StreetViewPanoramaOrientation(float tilt, float bearing) {
    boolean tiltValid;
    // Both bounds are inclusive. Anything outside them makes checkArgument throw
    // IllegalArgumentException with the bad value in the message.
    if ((-90.0F <= tilt) && (tilt <= 90.0F)) {
      tiltValid = true;
    } else {
      tiltValid = false;
    }
    Preconditions.checkArgument(tiltValid,
        new StringBuilder(62).append("Tilt needs to be between -90 and 90 inclusive: ")
            .append(tilt).toString());
    // Adding 0.0F maps -0.0 to +0.0 so that equals, which compares bit patterns, treats both zeros
    // alike.
    this.tilt = (0.0F + tilt);
    // Normalize the bearing into [0, 360)
    if (bearing <= 0.0D) {
      bearing %= 360.0F;
      bearing += 360.0F;
    }
    this.bearing = (bearing % 360.0F);
  }

  public void writeToParcel(Parcel out, int flags) {
    StreetViewPanoramaOrientationCreator.writeToParcel(this, out, flags);
  }

  public static StreetViewPanoramaOrientation$Builder builder() {
    return new StreetViewPanoramaOrientation$Builder();
  }

  public static StreetViewPanoramaOrientation$Builder builder(StreetViewPanoramaOrientation uneditableOrientation) {
    return new StreetViewPanoramaOrientation$Builder(uneditableOrientation);
  }

  public int hashCode() {
    // Hashes the boxed floats, which is consistent with the bit comparison in equals.
    return Arrays.hashCode(new Object[] {Float.valueOf(tilt), Float.valueOf(bearing)});
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof StreetViewPanoramaOrientation)) {
      return false;
    }

    StreetViewPanoramaOrientation orientation = (StreetViewPanoramaOrientation) o;
    // floatToIntBits makes NaN equal to NaN. Since the constructor removes -0.0, no pair of zeros
    // is split.
    return (Float.floatToIntBits(tilt) == Float.floatToIntBits(orientation.tilt))
        && (Float.floatToIntBits(bearing) == Float.floatToIntBits(orientation.bearing));
  }

  public String toString() {
    return MoreObjects.toStringHelper(this).add("tilt", tilt)
        .add("bearing", bearing)
        .toString();
  }
}
