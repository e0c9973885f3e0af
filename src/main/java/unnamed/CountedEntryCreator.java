/*
 * Creator for CountedEntry: createFromParcel hands the parcel to its parcel constructor, and
 * newArray makes a CountedEntry array of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class CountedEntryCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new CountedEntry[size];
   }

   @Override
   public final Object createFromParcel(Parcel in) {
      return new CountedEntry(in);
   }
}
