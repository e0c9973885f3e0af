/*
 * Parcelable form of a one-boolean BooleanFlagBase: the flag is written as a boxed Boolean, and
 * the parcel constructor reads it back through FlagEntryCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagEntry extends BooleanFlagBase implements Parcelable {
   public static final Parcelable.Creator CREATOR = new FlagEntryCreator();
   public static final ClassLoader classLoader = FlagEntry.class.getClassLoader();

   FlagEntry(boolean filter) {
      super(filter);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(Boolean.valueOf(getValue()));
   }

   FlagEntry(Parcel in) {
      // readValue returns an Object, so the cast and unboxing expect the Boolean written above.
      this(((Boolean)in.readValue(classLoader)).booleanValue());
   }

   @Override
   public final int describeContents() {
      return 0;
   }
}
