/*
 * Creator for ParcelableTextBlock: createFromParcel hands the parcel to its parcel constructor,
 * and newArray makes ParcelableTextBlock arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class TextBlockCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new ParcelableTextBlock[size];
   }

   @Override
   public final Object createFromParcel(Parcel in) {
      return new ParcelableTextBlock(in);
   }
}
