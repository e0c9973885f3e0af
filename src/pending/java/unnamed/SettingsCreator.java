/*
 * Creator for SettingsRecord: createFromParcel hands the parcel to its parcel constructor, and
 * newArray makes a SettingsRecord array of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class SettingsCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new SettingsRecord[size];
   }

   @Override
   public final Object createFromParcel(Parcel in) {
      return new SettingsRecord(in);
   }
}
