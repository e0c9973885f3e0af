package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntPair2 extends IntPairValue implements Parcelable {
   public static final Parcelable.Creator CREATOR = new IntPairCreator2();
   public static final ClassLoader classLoader = IntPair2.class.getClassLoader();

   IntPair2(int x, int y) {
      super(x, y);
   }

   /**
    * Writes x then y. The parcel constructor reads them in that order, relying on left-to-right
    * argument evaluation.
    */
   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(getFirst());
      dest.writeInt(getSecond());
   }

   IntPair2(Parcel in) {
      this(in.readInt(), in.readInt());
   }

   @Override
   public final int describeContents() {
      return 0;
   }
}
