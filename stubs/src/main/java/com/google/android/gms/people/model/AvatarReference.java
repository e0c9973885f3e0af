// Stand-in for com.google.android.gms.people.model.AvatarReference (Google Play services People
// API, not served by any registry). Written from its first-commit parcel reader
// (ParcelableAvatarReference): field 1 type, 2 reference, 1000 version code.
package com.google.android.gms.people.model;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A reference to an avatar image: its kind and location. */
public class AvatarReference extends AbstractSafeParcelable {
  final int versionCode;
  final int type;
  final String reference;

  public AvatarReference(int versionCode, int type, String reference) {
    this.versionCode = versionCode;
    this.type = type;
    this.reference = reference;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int header = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeInt(dest, 1, type);
    SafeParcelWriter.writeString(dest, 2, reference, false);
    SafeParcelWriter.writeInt(dest, 1000, versionCode);
    SafeParcelWriter.finishObjectHeader(dest, header);
  }
}
