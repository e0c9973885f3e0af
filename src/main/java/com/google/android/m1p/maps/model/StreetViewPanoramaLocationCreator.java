/*
 * Serializes StreetViewPanoramaLocation with the link array under field 2, the position under 3
 * and the id under 4. It reads them back in any order, delegating each array element to
 * StreetViewPanoramaLink.CREATOR and the position to LatLng.CREATOR. Unknown fields are skipped,
 * and any absent field leaves its value null.
 */
package com.google.android.m1p.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class StreetViewPanoramaLocationCreator
  implements Parcelable.Creator
{
  public static final int CONTENT_DESCRIPTION = 0;

  static void writeToParcel(StreetViewPanoramaLocation instance, Parcel out, int flags)
  {
    int i = SafeParcelWriter.beginObjectHeader(out);
    // Each link is written through its own writeToParcel, so it nests as a SafeParcel inside this
    // one.
    SafeParcelWriter.writeTypedArray(out, 2, instance.links, flags, false);
    SafeParcelWriter.writeParcelable(out, 3, instance.position, flags, false);
    SafeParcelWriter.writeString(out, 4, instance.panoId, false);
    SafeParcelWriter.finishObjectHeader(out, i);
  }

  public StreetViewPanoramaLocation createFromParcel(Parcel in)
  {
    // All three fields default to null when missing from the parcel.
    String panoId = null;
    LatLng position = null;
    StreetViewPanoramaLink[] link = null;
    int size = SafeParcelReader.validateObjectHeader(in);

    while (in.dataPosition() < size) {
      int c = in.readInt();
      switch (0xFFFF & c) {
      case 2:
        // Each element is rebuilt by StreetViewPanoramaLinkCreator, which re-normalizes its
        // bearing.
        link = (StreetViewPanoramaLink[])SafeParcelReader.createTypedArray(in, c, StreetViewPanoramaLink.CREATOR);
        break;
      case 3:
        position = (LatLng)SafeParcelReader.createParcelable(in, c, LatLng.CREATOR);
        break;
      case 4:
        panoId = SafeParcelReader.createString(in, c);
        break;
      default:
        SafeParcelReader.skipUnknownField(in, c);
      }
    }

    SafeParcelReader.ensureAtEnd(in, size);
    // The location constructor validates nothing, so nulls read here pass through unchanged.
    return new StreetViewPanoramaLocation(link, position, panoId);
  }

  public StreetViewPanoramaLocation[] newArray(int size) {
    return new StreetViewPanoramaLocation[size];
  }
}
