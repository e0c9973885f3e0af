/*
 * Carries an encoded tile as a non-null byte array with version, attribute and epoch values. It is
 * written and read as a SafeParcel by TileDescriptorCreator.
 */
package com.google.android.m1p.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.common.base.Preconditions;

public final class TileDescriptor extends AbstractSafeParcelable
{
  /**
   * Neither constant is read by the code shown here.
   */
  public static final int NO_DATA_VERSION = -1;
  public static final int NO_PER_TILE_EPOCH = -1;
  public static final Parcelable.Creator CREATOR = new TileDescriptorCreator();

  public final byte[] tileData;
  public final int protoVersion;
  public final byte attributes;
  public final int dataVersion;
  public final int perTileEpoch;

  public TileDescriptor(byte[] tileData, int protoVersion, byte attributes, int dataVersion, int perTileEpoch)
  {
    // A null array throws NullPointerException with this message. The reference is stored as
    // given.
    this.tileData = ((byte[])Preconditions.checkNotNull(tileData, "tileData cannot be null."));
    this.protoVersion = protoVersion;
    this.attributes = attributes;
    this.dataVersion = dataVersion;
    this.perTileEpoch = perTileEpoch;
  }

  public final void writeToParcel(Parcel out, int flags)
  {
    TileDescriptorCreator.writeToParcel(this, out, flags);
  }
}
