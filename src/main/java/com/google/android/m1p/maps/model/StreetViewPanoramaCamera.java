/*
 * Represents an immutable Street View camera made of zoom, tilt and bearing. The constructor
 * validates tilt, clamps zoom and normalizes bearing, then derives a matching
 * StreetViewPanoramaOrientation. Instances are built directly or through
 * StreetViewPanoramaCamera$Builder and cross process boundaries through
 * StreetViewPanoramaCameraCreator, which rebuilds them through the same constructor. Equality and
 * hashing use only the three floats, because the orientation is derived from them.
 */
package com.google.android.m1p.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

public class StreetViewPanoramaCamera extends AbstractSafeParcelable implements ReflectedParcelable {

  public static final Parcelable.Creator CREATOR = new StreetViewPanoramaCameraCreator();

  public final float zoom;

  public final float tilt;

  public final float bearing;

  /**
   * Derived from tilt and bearing in the constructor and left out of equals and hashCode.
   */
  public final StreetViewPanoramaOrientation orientation;

  public StreetViewPanoramaCamera(float zoom, float tilt, float bearing) {
    boolean tiltValid;
    // The range is inclusive at both ends, so exactly -90 and 90 are accepted. Any other value
    // makes checkArgument throw IllegalArgumentException.
    if ((-90.0F <= tilt) && (tilt <= 90.0F)) {
      tiltValid = true;
    } else {
      tiltValid = false;
    }
    Preconditions.checkArgument(tiltValid,
        new StringBuilder(62).append("Tilt needs to be between -90 and 90 inclusive: ")
            .append(tilt).toString());
    // Negative zoom, and -0.0, are clamped to 0.
    if (zoom <= 0.0D) {
      zoom = 0.0F;
    }
    // Adding 0.0F turns -0.0 into +0.0. Without it, cameras that differ only in the sign of zero
    // would be unequal under the bit comparison in equals.
    this.zoom = (0.0F + zoom);
    this.tilt = (0.0F + tilt);
    // Normalize the bearing into [0, 360)
    if (bearing <= 0.0D) {
      // Java's % keeps the sign of the dividend. For -90 the steps give -90, then 270, then 270 %
      // 360 = 270. For 0 they give 0, then 360, then 0. A positive 450 skips this block and
      // becomes 90.
      bearing %= 360.0F;
      bearing += 360.0F;
    }
    this.bearing = (bearing % 360.0F);
    // This uses the raw tilt and the local bearing, which may still equal 360 after the block
    // above. The orientation constructor repeats the same validation and normalization, so both
    // objects end up with the same values.
    orientation = new StreetViewPanoramaOrientation$Builder().tilt(tilt).bearing(bearing).build();
  }

  public void writeToParcel(Parcel out, int flags) {
    StreetViewPanoramaCameraCreator.writeToParcel(this, out, flags);
  }

  public static StreetViewPanoramaCamera$Builder builder() {
    return new StreetViewPanoramaCamera$Builder();
  }

  public static StreetViewPanoramaCamera$Builder builder(StreetViewPanoramaCamera uneditableCamera) {
    return new StreetViewPanoramaCamera$Builder(uneditableCamera);
  }

  public StreetViewPanoramaOrientation getOrientation() {
    return orientation;
  }

  public int hashCode() {
    return Arrays.hashCode(new Object[] {
        Float.valueOf(zoom), Float.valueOf(tilt), Float.valueOf(bearing)
    });
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof StreetViewPanoramaCamera)) {
      return false;
    }

    StreetViewPanoramaCamera camera = (StreetViewPanoramaCamera) o;
    // floatToIntBits makes NaN equal to NaN and keeps the comparison consistent with Float-based
    // hashCode.
    return (Float.floatToIntBits(zoom) == Float.floatToIntBits(camera.zoom))
        && (Float.floatToIntBits(tilt) == Float.floatToIntBits(camera.tilt))
        && (Float.floatToIntBits(bearing) == Float.floatToIntBits(camera.bearing));
  }

  public String toString() {
    return MoreObjects.toStringHelper(this).add("zoom", zoom)
        .add("tilt", tilt)
        .add("bearing", bearing)
        .toString();
  }
}
