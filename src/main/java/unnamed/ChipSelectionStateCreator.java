/*
 * Parcelable creator that rebuilds ChipSelectionState objects through the package-private Parcel
 * constructor and makes typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ChipSelectionStateCreator
      implements Parcelable.Creator
    {
      @Override
      public final Object[] newArray(int size)
      {
        return new ChipSelectionState[size];
      }

      @Override
      public final Object createFromParcel(Parcel source) {
        return new ChipSelectionState(source);
      }
    }
