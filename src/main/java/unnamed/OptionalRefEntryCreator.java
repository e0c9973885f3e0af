/*
 * Creator for OptionalRefEntry: createFromParcel hands the parcel to its parcel constructor, and
 * newArray makes OptionalRefEntry arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class OptionalRefEntryCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new OptionalRefEntry[size];
   }

   @Override
   public final Object createFromParcel(Parcel in) {
      return new OptionalRefEntry(in);
   }
}
