/*
 * Creator for FlagEntry that hands the parcel to its parcel constructor and makes FlagEntry
 * arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class FlagEntryCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new FlagEntry[size];
   }

   @Override
   public final Object createFromParcel(Parcel in) {
      return new FlagEntry(in);
   }
}
