/*
 * Creates TimeWindow instances and typed arrays for Android parcelling through TimeWindow's Parcel
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class TimeWindowCreator implements Parcelable.Creator {
  @Override public Object[] newArray(int size) {
    return new TimeWindow[size];
  }

  @Override public Object createFromParcel(Parcel source) {
    return new TimeWindow(source);
  }
}
