/*
 * Parcels LatLng in SafeParcel form. Latitude and longitude are written as tagged doubles and read
 * back by field id, in any order, with unknown fields skipped.
 */
package com.google.android.m1p.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Field 2 is latitude and 3 is longitude.
 */
public class LatLngCreator implements Parcelable.Creator {

  static void writeToParcel(LatLng instance, Parcel out, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(out);
    SafeParcelWriter.writeDouble(out, 2, instance.latitude);
    SafeParcelWriter.writeDouble(out, 3, instance.longitude);
    SafeParcelWriter.finishObjectHeader(out, header);
  }

  public LatLng createFromParcel(Parcel in) {
    // A field absent from the parcel stays 0.0.
    double latitude = 0.0;
    double longitude = 0.0;
    // The returned end position bounds the loop below.
    int size = SafeParcelReader.validateObjectHeader(in);
    while (in.dataPosition() < size) {
      int header = SafeParcelReader.readHeader(in);
      switch (SafeParcelReader.getFieldId(header)) {
        case 2:
          latitude = SafeParcelReader.readDouble(in, header);
          break;
        case 3:
          longitude = SafeParcelReader.readDouble(in, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(in, header);
      }
    }
    SafeParcelReader.ensureAtEnd(in, size);
    // Values pass through the constructor again, so a longitude of 190 in a parcel reads back as
    // -170.
    return new LatLng(latitude, longitude);
  }

  public LatLng[] newArray(int size) {
    return new LatLng[size];
  }
}
