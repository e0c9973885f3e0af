/*
 * Writes a StreetViewSource as a SafeParcel holding only the int from getType under field 2. It
 * rebuilds the source from that int, skipping unknown field ids.
 */
package com.google.android.m1p.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class StreetViewSourceCreator
  implements Parcelable.Creator
{
  public static final int CONTENT_DESCRIPTION = 0;

  static void writeToParcel(StreetViewSource instance, Parcel out, int flags)
  {
    int i = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeInt(out, 2, instance.getType());
    SafeParcelWriter.finishObjectHeader(out, i);
  }

  public StreetViewSource createFromParcel(Parcel in)
  {
    // The type stays 0 if field 2 is absent.
    int type = 0;

    int size = SafeParcelReader.validateObjectHeader(in);
    while (in.dataPosition() < size) {
      int c = in.readInt();
      switch (0xFFFF & c) {
      default:
        SafeParcelReader.skipUnknownField(in, c);
        break;
      case 2:
        // This is the last case, so falling out of the switch without a break is harmless.
        type = SafeParcelReader.readInt(in, c);
      }
    }

    SafeParcelReader.ensureAtEnd(in, size);
    // Whatever int was read is passed straight to the StreetViewSource constructor.
    return new StreetViewSource(type);
  }

  public StreetViewSource[] newArray(int size) {
    return new StreetViewSource[size];
  }
}
