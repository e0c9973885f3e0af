/*
 * A parcelable value holding one integer source type. Parceling goes through
 * StreetViewSourceCreator, an instance of which also serves as CREATOR, and two instances are
 * equal exactly when their types match.
 */
package com.google.android.m1p.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Which panoramas a street view search may return, by source type.
 */
public final class StreetViewSource extends AbstractSafeParcelable {
  public static final Parcelable.Creator CREATOR = new StreetViewSourceCreator();

  public final int type;

  public StreetViewSource(int type) {
    this.type = type;
  }

  public final int getType() {
    return type;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    StreetViewSourceCreator.writeToParcel(this, out, flags);
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof StreetViewSource && ((StreetViewSource) other).type == type;
  }

  @Override
  public final int hashCode() {
    // Returning the type itself keeps hashCode consistent with equals, which compares the type
    // alone.
    return type;
  }
}
