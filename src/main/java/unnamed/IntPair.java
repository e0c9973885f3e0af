/*
 * Parcels its two ints in the order first, second, and counts two pairs as equal only when both
 * values match.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pair of ints.
 */
public final class IntPair implements Parcelable {

  public static final Parcelable.Creator<IntPair> CREATOR = new IntPairCreator();

  public final int first;
  public final int second;

  IntPair(Parcel parcel) {
    this.first = parcel.readInt();
    this.second = parcel.readInt();
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(first);
    dest.writeInt(second);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public boolean equals(Object o) {
    if (o instanceof IntPair) {
      IntPair other = (IntPair) o;
      return first == other.first && second == other.second;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: (1, 2) hashes to 31 * 1 + 2 = 33; (0, 33) also gives 33, and equals still tells the
    // two apart.
    return 31 * first + second;
  }

}
