/*
 * Creator that Parcel uses to rebuild ParcelableUiEvent instances and to allocate arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableUiEventCreator implements Parcelable.Creator {

  @Override
  public final Object[] newArray(int size) {
    return new ParcelableUiEvent[size];
  }

  @Override
  public final Object createFromParcel(Parcel in) {
    return new ParcelableUiEvent(in);
  }
}
