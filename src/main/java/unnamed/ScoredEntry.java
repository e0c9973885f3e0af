/*
 * Parcelable form of a ScoredValue: the weight goes as a double and the CertificateStatus as its
 * ordinal, and both are read back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScoredEntry extends ScoredValue implements Parcelable {
   public static final Parcelable.Creator CREATOR = new ScoredEntryCreator();
   public static final ClassLoader classLoader = ScoredEntry.class.getClassLoader();

   ScoredEntry(double weight, CertificateStatus status) {
      super(weight, status);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeDouble(getWeight());
      dest.writeInt(getStatus().ordinal());
   }

   ScoredEntry(Parcel in) {
      // An ordinal outside CertificateStatus.values() throws ArrayIndexOutOfBoundsException, and a
      // null status fails on write at ordinal().
      this(in.readDouble(), CertificateStatus.values()[in.readInt()]);
   }

   @Override
   public final int describeContents() {
      return 0;
   }
}
