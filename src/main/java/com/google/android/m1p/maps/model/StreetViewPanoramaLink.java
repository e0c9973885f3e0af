/*
 * Represents a link from a panorama to another panorama, identified by an id string and a bearing
 * that the constructor normalizes into [0, 360). StreetViewPanoramaLinkCreator parcels it.
 * Equality and hashing compare both the id and the bearing bits.
 */
package com.google.android.m1p.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.common.base.MoreObjects;

public class StreetViewPanoramaLink extends AbstractSafeParcelable {

  public static final Parcelable.Creator CREATOR = new StreetViewPanoramaLinkCreator();

  public final String panoId;

  public final float bearing;

  public StreetViewPanoramaLink(String panoId, float bearing) {
    // The id is stored as given, with no null check.
    this.panoId = panoId;
    // Normalize the bearing into [0, 360)
    if (bearing <= 0.0D) {
      bearing %= 360.0F;
      bearing += 360.0F;
    }
    this.bearing = (bearing % 360.0F);
  }

  public void writeToParcel(Parcel out, int flags) {
    StreetViewPanoramaLinkCreator.writeToParcel(this, out, flags);
  }

  public int hashCode() {
    return Arrays.hashCode(new Object[] {panoId, Float.valueOf(bearing)});
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof StreetViewPanoramaLink)) {
      return false;
    }

    StreetViewPanoramaLink other = (StreetViewPanoramaLink) o;
    // Bearings compare by bit pattern. Because normalization already happened, -90 and 270 give
    // equal links.
    return panoId.equals(other.panoId)
        && (Float.floatToIntBits(bearing) == Float.floatToIntBits(other.bearing));
  }

  public String toString() {
    return MoreObjects.toStringHelper(this).add("panoId", panoId)
        .add("bearing", bearing)
        .toString();
  }
}
