package com.google.android.m1p.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelReader;
import unnamed.ParcelWriter;

/**
 * Field 2 is panoId and field 3 is bearing, on both write and read.
 */
public class StreetViewPanoramaLinkCreator implements Parcelable.Creator {

  public static final int CONTENT_DESCRIPTION = 0;

  static void writeToParcel(StreetViewPanoramaLink instance, Parcel out, int flags) {
    int i = ParcelWriter.beginObjectHeader(out, 20293);
    ParcelWriter.writeString(out, 2, instance.panoId, false);
    ParcelWriter.writeFloat(out, 3, instance.bearing);
    ParcelWriter.finishObjectHeader(out, i);
  }

  public StreetViewPanoramaLink createFromParcel(Parcel in) {
    float bearing = 0.0F;
    // If field 2 is absent, panoId stays null. A missing bearing defaults to 0.
    String panoId = null;
    int size = ParcelReader.validateObjectHeader(in);

    while (in.dataPosition() < size) {
      int c = in.readInt();
      // The id comes from the low 16 bits. Unknown ids are skipped.
      switch (0xFFFF & c) {
      default:
        ParcelReader.skipField(in, c);
        break;
      case 2:
        panoId = ParcelReader.readString(in, c);
        break;
      case 3:
        bearing = ParcelReader.readFloat(in, c);
      }
    }

    ParcelReader.ensureAtEnd(in, size);
    // The constructor normalizes the bearing read from the parcel.
    return new StreetViewPanoramaLink(panoId, bearing);
  }

  public StreetViewPanoramaLink[] newArray(int size) {
    return new StreetViewPanoramaLink[size];
  }
}
