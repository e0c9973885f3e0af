/*
 * Creator that builds AutocompleteEntry objects through their parcel constructor and makes
 * AutocompleteEntry arrays of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class PersonCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new AutocompleteEntry[size];
   }

   @Override
   public final Object createFromParcel(Parcel in) {
      return new AutocompleteEntry(in);
   }
}
