/*
 * Serializes a Tile as width under field 2, height under 3 and the raw byte array under 4. It
 * reads them back in any order, skipping unknown ids, and passes them to the Tile constructor.
 */
package com.google.android.m1p.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class TileCreator
  implements Parcelable.Creator
{
  public static final int CONTENT_DESCRIPTION = 0;

  static void writeToParcel(Tile instance, Parcel out, int flags)
  {
    int i = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 2, instance.width);
    SafeParcelWriter.writeInt(out, 3, instance.height);
    // The byte array is written as a length-prefixed field so the reader can allocate it exactly.
    SafeParcelWriter.writeByteArray(out, 4, instance.data, false);
    SafeParcelWriter.finishObjectHeader(out, i);
  }

  public Tile createFromParcel(Parcel in)
  {
    // Width and height default to 0 and the data to null when their fields are missing.
    int width = 0;
    int height = 0;
    byte[] data = (byte[])null;

    int size = SafeParcelReader.validateObjectHeader(in);
    while (in.dataPosition() < size) {
      int c = in.readInt();
      switch (0xFFFF & c) {
      case 2:
        width = SafeParcelReader.readInt(in, c);
        break;
      case 3:
        height = SafeParcelReader.readInt(in, c);
        break;
      case 4:
        // Allocates a new array from the parcel's bytes for this field.
        data = SafeParcelReader.createByteArray(in, c);
        break;
      default:
        SafeParcelReader.skipUnknownField(in, c);
      }
    }

    SafeParcelReader.ensureAtEnd(in, size);
    return new Tile(width, height, data);
  }

  public Tile[] newArray(int size) {
    return new Tile[size];
  }
}
