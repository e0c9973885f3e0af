/*
 * Creator for TitledEntry: createFromParcel hands the parcel to its parcel constructor, and
 * newArray makes TitledEntry arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class TitledEntryCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new TitledEntry[size];
   }

   @Override
   public final Object createFromParcel(Parcel in) {
      return new TitledEntry(in);
   }
}
