/*
 * Serializes TileDescriptor with tileData, protoVersion, attributes, dataVersion and perTileEpoch
 * under field ids 2 through 6. It reads them back in any order, skipping unknown ids, and rebuilds
 * the descriptor through its constructor.
 */
package com.google.android.m1p.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class TileDescriptorCreator
  implements Parcelable.Creator
{
  public static final int CONTENT_DESCRIPTION = 0;

  /**
   * Each id here must line up with the matching case label in createFromParcel.
   */
  static void writeToParcel(TileDescriptor instance, Parcel out, int flags)
  {
    int i = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeByteArray(out, 2, instance.tileData, false);
    SafeParcelWriter.writeInt(out, 3, instance.protoVersion);
    // attributes is a single byte, so it uses writeByte and is read back with readByte.
    SafeParcelWriter.writeByte(out, 4, instance.attributes);
    SafeParcelWriter.writeInt(out, 5, instance.dataVersion);
    SafeParcelWriter.writeInt(out, 6, instance.perTileEpoch);
    SafeParcelWriter.finishObjectHeader(out, i);
  }

  public TileDescriptor createFromParcel(Parcel in)
  {
    // Absent numeric fields become 0, not the -1 constants declared on TileDescriptor.
    int protoVersion = 0;
    byte attributes = 0;
    int dataVersion = 0;
    int perTileEpoch = 0;
    // If field 2 is missing, tileData stays null and the constructor throws NullPointerException.
    byte[] tileData = (byte[])null;

    int size = SafeParcelReader.validateObjectHeader(in);
    while (in.dataPosition() < size) {
      int c = in.readInt();
      switch (0xFFFF & c) {
      case 2:
        tileData = SafeParcelReader.createByteArray(in, c);
        break;
      case 3:
        protoVersion = SafeParcelReader.readInt(in, c);
        break;
      case 4:
        attributes = SafeParcelReader.readByte(in, c);
        break;
      case 5:
        dataVersion = SafeParcelReader.readInt(in, c);
        break;
      case 6:
        perTileEpoch = SafeParcelReader.readInt(in, c);
        break;
      default:
        SafeParcelReader.skipUnknownField(in, c);
      }
    }

    SafeParcelReader.ensureAtEnd(in, size);
    // The argument order must match the constructor's parameter order, since three of these values
    // share the type int.
    return new TileDescriptor(tileData, protoVersion, attributes, dataVersion, perTileEpoch);
  }

  public TileDescriptor[] newArray(int size) {
    return new TileDescriptor[size];
  }
}
