/*
 * Parcelable form of an IntPairValue, written as two ints, first then second. The parcel
 * constructor reads them back in the same order because Java evaluates arguments left to right.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMatchRange extends IntPairValue implements Parcelable {
   public static final Parcelable.Creator CREATOR = new MatchRangeCreator();
   public static final ClassLoader classLoader = ParcelableMatchRange.class.getClassLoader();

   ParcelableMatchRange(int x, int y) {
      super(x, y);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(getFirst());
      dest.writeInt(getSecond());
   }

   ParcelableMatchRange(Parcel in) {
      this(in.readInt(), in.readInt());
   }

   @Override
   public final int describeContents() {
      return 0;
   }
}
