/*
 * Serializes StreetViewPanoramaOrientation with tilt under field 2 and bearing under field 3. It
 * rebuilds the orientation from fields read in any order, skipping unknown ids. Field numbers are
 * per class: the camera puts tilt under 3, not 2.
 */
package com.google.android.m1p.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class StreetViewPanoramaOrientationCreator
  implements Parcelable.Creator
{
  public static final int CONTENT_DESCRIPTION = 0;

  /**
   * Ids written here must match the case labels below.
   */
  static void writeToParcel(StreetViewPanoramaOrientation instance, Parcel out, int flags)
  {
    int i = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeFloat(out, 2, instance.tilt);
    SafeParcelWriter.writeFloat(out, 3, instance.bearing);
    SafeParcelWriter.finishObjectHeader(out, i);
  }

  public StreetViewPanoramaOrientation createFromParcel(Parcel in)
  {
    // Missing fields fall back to 0.
    float tilt = 0.0F;
    float bearing = 0.0F;

    int size = SafeParcelReader.validateObjectHeader(in);

    while (in.dataPosition() < size) {
      int c = in.readInt();
      switch (0xFFFF & c) {
      case 2:
        tilt = SafeParcelReader.readFloat(in, c);
        break;
      case 3:
        bearing = SafeParcelReader.readFloat(in, c);
        break;
      default:
        SafeParcelReader.skipUnknownField(in, c);
      }
    }

    SafeParcelReader.ensureAtEnd(in, size);
    // The constructor re-checks tilt, so an out-of-range tilt in the parcel throws
    // IllegalArgumentException.
    return new StreetViewPanoramaOrientation(tilt, bearing);
  }

  public StreetViewPanoramaOrientation[] newArray(int size) {
    return new StreetViewPanoramaOrientation[size];
  }
}
