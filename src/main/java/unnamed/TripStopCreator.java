/*
 * Creates TripStop instances and typed arrays for Android parcelling via TripStop's Parcel
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class TripStopCreator implements Parcelable.Creator {
  @Override public Object[] newArray(int size) {
    return new TripStop[size];
  }

  @Override public Object createFromParcel(Parcel source) {
    return new TripStop(source);
  }
}
