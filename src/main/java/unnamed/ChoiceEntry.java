/*
 * Parcelable form of a ChoiceValue: writeToParcel stores the input, the KeyType, the features and
 * the device id in a fixed order, and the parcel constructor reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

public final class ChoiceEntry extends ChoiceValue implements Parcelable {
   public static final Parcelable.Creator CREATOR = new ChoiceEntryCreator();
   public static final ClassLoader classLoader = ChoiceEntry.class.getClassLoader();

   ChoiceEntry(Source input, KeyType metadata, ImmutableList features, CharSequence deviceId) {
      super(input, metadata, features, deviceId);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(getInput(), 0);
      dest.writeInt(getMetadata().ordinal());
      dest.writeParcelableArray((Parcelable[])getFeatures().toArray(new Parcelable[0]), 0);
      // A null device id is written as an empty string, so it comes back empty rather than null.
      dest.writeString(getDeviceId() != null?getDeviceId().toString():"");
   }

   ChoiceEntry(Parcel in) {
      // Each feature read back must be a Name, because the elements are copied into a Name array
      // before the list is built.
      this((Source)in.readParcelable(classLoader), KeyType.values()[in.readInt()], ImmutableList.copyOf((Name[])ImmutableList.copyOf(in.readParcelableArray(Name.class.getClassLoader())).toArray(new Name[0])), in.readString());
   }

   @Override
   public final int describeContents() {
      return 0;
   }
}
