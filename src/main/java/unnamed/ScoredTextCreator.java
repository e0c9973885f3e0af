/*
 * Creator for ScoredText that hands the parcel to its parcel constructor and makes ScoredText
 * arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ScoredTextCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new ScoredText[size];
   }

   @Override
   public final Object createFromParcel(Parcel in) {
      return new ScoredText(in);
   }
}
