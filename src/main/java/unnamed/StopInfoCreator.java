package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class StopInfoCreator implements Parcelable.Creator {
  @Override public Object[] newArray(int size) {
    return new Destination[size];
  }

  /**
   * Delegates to the Parcel constructor of Destination; arrays are typed to match.
   */
  @Override public Object createFromParcel(Parcel source) {
    return new Destination(source);
  }
}
