/*
 * Creator for FlaggedRef that hands the parcel to its parcel constructor and makes FlaggedRef
 * arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class FlaggedRefCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new FlaggedRef[size];
   }

   @Override
   public final Object createFromParcel(Parcel in) {
      return new FlaggedRef(in);
   }
}
