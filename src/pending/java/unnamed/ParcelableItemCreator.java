/*
 * Creator for ParcelableItem: createFromParcel hands the parcel to its parcel constructor, and
 * newArray makes a ParcelableItem array of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableItemCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new ParcelableItem[size];
   }

   @Override
   public final Object createFromParcel(Parcel in) {
      return new ParcelableItem(in);
   }
}
