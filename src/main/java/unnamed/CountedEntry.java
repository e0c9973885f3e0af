/*
 * Parcelable form of a CountedValue: it writes the rank, status, expected value, challenge, Amount
 * and per-user int in one order, and the parcel constructor reads them back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CountedEntry extends CountedValue implements Parcelable {
   public static final Parcelable.Creator CREATOR = new CountedEntryCreator();
   public static final ClassLoader classLoader = CountedEntry.class.getClassLoader();

   CountedEntry(int rank, boolean status, long expected, String challenge, Amount certCredential, int perUserSignature) {
      super(rank, status, expected, challenge, certCredential, perUserSignature);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.getRank());
      // The boolean is boxed for writeValue, so it has to be read with readValue and unboxed at
      // this same position; each read must match the type written at its slot.
      dest.writeValue(Boolean.valueOf(this.isStatus()));
      dest.writeLong(this.getExpected());
      dest.writeString(this.getChallenge());
      dest.writeParcelable(this.getCertCredential(), 0);
      dest.writeInt(this.getPerUserSignature());
   }

   CountedEntry(Parcel in) {
      this(in.readInt(), ((Boolean)in.readValue(classLoader)).booleanValue(), in.readLong(), in.readString(), (Amount)in.readParcelable(classLoader), in.readInt());
   }

   @Override
   public final int describeContents() {
      return 0;
   }
}
