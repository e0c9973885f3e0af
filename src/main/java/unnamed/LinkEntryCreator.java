/*
 * Creator for LinkEntry that hands the parcel to its parcel constructor and makes LinkEntry
 * arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class LinkEntryCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new LinkEntry[size];
   }

   @Override
   public final Object createFromParcel(Parcel in) {
      return new LinkEntry(in);
   }
}
