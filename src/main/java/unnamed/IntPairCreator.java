/*
 * Rebuilds an IntPair from a parcel and supplies typed arrays to the framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class IntPairCreator implements Parcelable.Creator<IntPair> {
  @Override public IntPair[] newArray(int size) {
    return new IntPair[size];
  }

  @Override public IntPair createFromParcel(Parcel in) {
    return new IntPair(in);
  }
}
