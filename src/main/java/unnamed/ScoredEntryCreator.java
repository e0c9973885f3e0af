/*
 * Creator for ScoredEntry: createFromParcel hands the parcel to its parcel constructor, and
 * newArray makes ScoredEntry arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ScoredEntryCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new ScoredEntry[size];
   }

   @Override
   public final Object createFromParcel(Parcel in) {
      return new ScoredEntry(in);
   }
}
