/*
 * Reads and writes CameraPosition as a SafeParcel object: an object header, then fields tagged by
 * id. Reading loops until the object's end position, so fields may come in any order and unknown
 * ids are skipped.
 */
package com.google.android.m1p.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Field 2 is the target, 3 the zoom, 4 the tilt and 5 the bearing.
 */
public class CameraPositionCreator implements Parcelable.Creator {

  static void writeToParcel(CameraPosition instance, Parcel out, int flags) {
    // The returned position goes to finishObjectHeader, which closes the object after all four
    // fields.
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeParcelable(out, 2, instance.target, flags, false);
    SafeParcelWriter.writeFloat(out, 3, instance.zoom);
    SafeParcelWriter.writeFloat(out, 4, instance.tilt);
    SafeParcelWriter.writeFloat(out, 5, instance.bearing);
    SafeParcelWriter.finishObjectHeader(out, header);
  }

  public CameraPosition createFromParcel(Parcel in) {
    // A field missing from the parcel keeps its default here. A missing target makes the
    // constructor throw NullPointerException.
    LatLng target = null;
    float zoom = 0.0f;
    float tilt = 0.0f;
    float bearing = 0.0f;
    // The returned end position bounds the loop below.
    int size = SafeParcelReader.validateObjectHeader(in);
    while (in.dataPosition() < size) {
      int header = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(header)) {
        case 2:
          target = (LatLng) SafeParcelReader.createParcelable(in, header, LatLng.CREATOR);
          break;
        case 3:
          zoom = SafeParcelReader.readFloat(in, header);
          break;
        case 4:
          tilt = SafeParcelReader.readFloat(in, header);
          break;
        case 5:
          bearing = SafeParcelReader.readFloat(in, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, size);
    // The constructor checks tilt again and normalizes the bearing, so a parcel with tilt 95
    // throws here.
    return new CameraPosition(target, zoom, tilt, bearing);
  }

  public CameraPosition[] newArray(int size) {
    return new CameraPosition[size];
  }
}
