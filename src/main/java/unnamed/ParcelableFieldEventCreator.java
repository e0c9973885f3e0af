/*
 * Creator that Parcel uses to rebuild ParcelableFieldEvent instances from a parcel and to allocate
 * arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableFieldEventCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int size) {
    return new ParcelableFieldEvent[size];
  }

  @Override
  public final Object createFromParcel(Parcel in) {
    return new ParcelableFieldEvent(in);
  }
}
