/*
 * Parcelable form of a TitledValue with a name, a description and a Source, written in that order
 * and read back the same way.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TitledEntry extends TitledValue implements Parcelable {
   public static final Parcelable.Creator CREATOR = new TitledEntryCreator();
   public static final ClassLoader classLoader = TitledEntry.class.getClassLoader();

   TitledEntry(CharSequence name, CharSequence description, Source source) {
      super(name, description, source);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // A null name or description is written as an empty string, so after a round trip it reads
      // back empty, never null. Any CharSequence styling is lost through toString.
      dest.writeString(getName() != null?getName().toString():"");
      dest.writeString(getDescription() != null?getDescription().toString():"");
      dest.writeParcelable(getSource(), 0);
   }

   TitledEntry(Parcel in) {
      this(in.readString(), in.readString(), (Source)in.readParcelable(classLoader));
   }

   @Override
   public final int describeContents() {
      return 0;
   }
}
