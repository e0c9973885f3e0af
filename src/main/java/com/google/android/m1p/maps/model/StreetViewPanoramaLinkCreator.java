/*
 * Writes a StreetViewPanoramaLink as a SafeParcel with the id string under field 2 and the bearing
 * under field 3. It rebuilds the link from fields read in any order, skipping unknown ids. The
 * link constructor re-normalizes the bearing read back.
 */
package com.google.android.m1p.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class StreetViewPanoramaLinkCreator implements Parcelable.Creator {

  public static final int CONTENT_DESCRIPTION = 0;

  /**
   * Ids 2 and 3 here must stay in step with the case labels in createFromParcel.
   */
  static void writeToParcel(StreetViewPanoramaLink instance, Parcel out, int flags) {
    int i = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeString(out, 2, instance.panoId, false);
    SafeParcelWriter.writeFloat(out, 3, instance.bearing);
    SafeParcelWriter.finishObjectHeader(out, i);
  }

  public StreetViewPanoramaLink createFromParcel(Parcel in) {
    // The bearing defaults to 0 and the id to null when their fields are absent.
    float bearing = 0.0F;
    String panoId = null;
    int size = SafeParcelReader.validateObjectHeader(in);

    while (in.dataPosition() < size) {
      int c = in.readInt();
      switch (0xFFFF & c) {
      default:
        SafeParcelReader.skipUnknownField(in, c);
        break;
      case 2:
        // Reads the string whose size is encoded in header c.
        panoId = SafeParcelReader.createString(in, c);
        break;
      case 3:
        bearing = SafeParcelReader.readFloat(in, c);
      }
    }

    SafeParcelReader.ensureAtEnd(in, size);
    // The bearing read is passed through normalization again, so values outside [0, 360) are
    // reduced.
    return new StreetViewPanoramaLink(panoId, bearing);
  }

  public StreetViewPanoramaLink[] newArray(int size) {
    return new StreetViewPanoramaLink[size];
  }
}
