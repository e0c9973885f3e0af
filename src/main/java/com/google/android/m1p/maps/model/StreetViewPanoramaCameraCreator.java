/*
 * Serializes StreetViewPanoramaCamera as a SafeParcel with zoom, tilt and bearing under field ids
 * 2, 3 and 4. It reads them back in any order, skipping ids it does not know. Reading always goes
 * through the camera constructor, so parcelled values are validated and normalized again.
 */
package com.google.android.m1p.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class StreetViewPanoramaCameraCreator
  implements Parcelable.Creator
{
  public static final int CONTENT_DESCRIPTION = 0;

  /**
   * Field ids must match the case labels in createFromParcel. Changing one side alone would
   * silently drop that value on read.
   */
  static void writeToParcel(StreetViewPanoramaCamera instance, Parcel out, int flags)
  {
    int i = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeFloat(out, 2, instance.zoom);
    SafeParcelWriter.writeFloat(out, 3, instance.tilt);
    SafeParcelWriter.writeFloat(out, 4, instance.bearing);
    SafeParcelWriter.finishObjectHeader(out, i);
  }

  public StreetViewPanoramaCamera createFromParcel(Parcel in)
  {
    // Any field missing from the parcel stays 0.
    float zoom = 0.0F;
    float tilt = 0.0F;
    float bearing = 0.0F;
    // Returns the end position of this object, which bounds the loop below.
    int size = SafeParcelReader.validateObjectHeader(in);

    while (in.dataPosition() < size) {
      int c = in.readInt();
      // The low 16 bits of each header hold the field id.
      switch (0xFFFF & c) {
      default:
        // Unknown ids are skipped, so parcels that carry extra fields still read.
        SafeParcelReader.skipUnknownField(in, c);
        break;
      case 2:
        zoom = SafeParcelReader.readFloat(in, c);
        break;
      case 3:
        tilt = SafeParcelReader.readFloat(in, c);
        break;
      case 4:
        bearing = SafeParcelReader.readFloat(in, c);
      }
    }

    SafeParcelReader.ensureAtEnd(in, size);
    // A tilt outside -90..90 read from a parcel throws here.
    return new StreetViewPanoramaCamera(zoom, tilt, bearing);
  }

  public StreetViewPanoramaCamera[] newArray(int size) {
    return new StreetViewPanoramaCamera[size];
  }
}
