package com.google.android.m1p.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelReader;
import unnamed.ParcelWriter;

/**
 * Fields 2 to 6 are tileData, protoVersion, attributes, dataVersion and perTileEpoch, in that
 * order on both sides.
 */
public class TileDescriptorCreator
  implements Parcelable.Creator
{
  public static final int CONTENT_DESCRIPTION = 0;

  static void writeToParcel(TileDescriptor instance, Parcel out, int flags)
  {
    int i = ParcelWriter.beginObjectHeader(out, 20293);
    ParcelWriter.writeByteArray(out, 2, instance.tileData, false);
    ParcelWriter.writeInt(out, 3, instance.protoVersion);
    ParcelWriter.writeByte(out, 4, instance.attributes);
    ParcelWriter.writeInt(out, 5, instance.dataVersion);
    ParcelWriter.writeInt(out, 6, instance.perTileEpoch);
    ParcelWriter.finishObjectHeader(out, i);
  }

  public TileDescriptor createFromParcel(Parcel in)
  {
    int protoVersion = 0;
    byte attributes = 0;
    // Missing ints and the attribute byte default to 0, not to the -1 constants on TileDescriptor.
    int dataVersion = 0;
    int perTileEpoch = 0;
    byte[] tileData = (byte[])null;

    int size = ParcelReader.validateObjectHeader(in);
    while (in.dataPosition() < size) {
      int c = in.readInt();
      // The field id comes from the low 16 bits. Unknown ids are skipped.
      switch (0xFFFF & c) {
      case 2:
        tileData = ParcelReader.readByteArray(in, c);
        break;
      case 3:
        protoVersion = ParcelReader.readInt(in, c);
        break;
      case 4:
        attributes = ParcelReader.readByte(in, c);
        break;
      case 5:
        dataVersion = ParcelReader.readInt(in, c);
        break;
      case 6:
        perTileEpoch = ParcelReader.readInt(in, c);
        break;
      default:
        ParcelReader.skipField(in, c);
      }
    }

    ParcelReader.ensureAtEnd(in, size);
    // If field 2 was absent, tileData is null and the constructor's null check fails.
    return new TileDescriptor(tileData, protoVersion, attributes, dataVersion, perTileEpoch);
  }

  public TileDescriptor[] newArray(int size) {
    return new TileDescriptor[size];
  }
}
