package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator behind ParcelableMatchRange.CREATOR; it hands reading to the parcel constructor.
 */
final class MatchRangeCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new ParcelableMatchRange[size];
   }

   @Override
   public final Object createFromParcel(Parcel in) {
      return new ParcelableMatchRange(in);
   }
}
