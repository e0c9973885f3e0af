/*
 * Describes where a panorama sits: its id, a LatLng position and an array of links to neighbouring
 * panoramas. StreetViewPanoramaLocationCreator parcels all three, but equality, hashing and
 * toString use only the id and position.
 */
package com.google.android.m1p.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.common.base.MoreObjects;

public class StreetViewPanoramaLocation extends AbstractSafeParcelable {

  public static final Parcelable.Creator CREATOR = new StreetViewPanoramaLocationCreator();

  /**
   * The constructor stores the caller's array reference.
   */
  public final StreetViewPanoramaLink[] links;

  public final LatLng position;

  public final String panoId;

  /**
   * No argument is checked, so any of the three may be null.
   */
  public StreetViewPanoramaLocation(StreetViewPanoramaLink[] links, LatLng position, String panoId) {
    this.links = links;
    this.position = position;
    this.panoId = panoId;
  }

  public void writeToParcel(Parcel out, int flags) {
    StreetViewPanoramaLocationCreator.writeToParcel(this, out, flags);
  }

  public int hashCode() {
    // Links are left out, matching equals, so two locations differing only in links hash and
    // compare equal.
    return Arrays.hashCode(new Object[] {position, panoId});
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof StreetViewPanoramaLocation)) {
      return false;
    }

    StreetViewPanoramaLocation location = (StreetViewPanoramaLocation) o;
    // The id is compared first, then the position through LatLng.equals.
    return panoId.equals(location.panoId) && position.equals(location.position);
  }

  public String toString() {
    return MoreObjects.toStringHelper(this).add("panoId", panoId)
        .add("position", position.toString())
        .toString();
  }
}
