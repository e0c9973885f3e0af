/*
 * Creator for ChoiceEntry: createFromParcel hands the parcel to its parcel constructor, and
 * newArray makes a ChoiceEntry array of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ChoiceEntryCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new ChoiceEntry[size];
   }

   @Override
   public final Object createFromParcel(Parcel in) {
      return new ChoiceEntry(in);
   }
}
