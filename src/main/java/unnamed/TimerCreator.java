/*
 * Rebuilds a Timer from a parcel and supplies typed Timer arrays to the framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class TimerCreator implements Parcelable.Creator<Timer> {
  @Override public Timer[] newArray(int size) {
    return new Timer[size];
  }

  @Override public Timer createFromParcel(Parcel in) {
    return new Timer(in);
  }
}
