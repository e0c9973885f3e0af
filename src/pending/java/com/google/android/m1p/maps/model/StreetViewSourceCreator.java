package com.google.android.m1p.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelReader;
import unnamed.ParcelWriter;

/**
 * Writes only the type, as field 2.
 */
public class StreetViewSourceCreator
  implements Parcelable.Creator
{
  public static final int CONTENT_DESCRIPTION = 0;

  static void writeToParcel(StreetViewSource instance, Parcel out, int flags)
  {
    int i = ParcelWriter.beginObjectHeader(out, 20293);
    ParcelWriter.writeInt(out, 2, instance.getType());
    ParcelWriter.finishObjectHeader(out, i);
  }

  public StreetViewSource createFromParcel(Parcel in)
  {
    // type stays 0 when field 2 is absent.
    int type = 0;

    int size = ParcelReader.validateObjectHeader(in);
    while (in.dataPosition() < size) {
      int c = in.readInt();
      // Unknown field ids are skipped.
      switch (0xFFFF & c) {
      default:
        ParcelReader.skipField(in, c);
        break;
      case 2:
        type = ParcelReader.readInt(in, c);
      }
    }

    ParcelReader.ensureAtEnd(in, size);
    return new StreetViewSource(type);
  }

  public StreetViewSource[] newArray(int size) {
    return new StreetViewSource[size];
  }
}
