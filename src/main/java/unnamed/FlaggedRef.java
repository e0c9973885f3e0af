/*
 * Parcelable form of a FlaggedRefValue with a selection flag and an optional ShareTarget. The flag
 * is written first, then a presence byte, then the target only when it is present.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlaggedRef extends FlaggedRefValue implements Parcelable {
   public static final Parcelable.Creator CREATOR = new FlaggedRefCreator();
   public static final ClassLoader classLoader = FlaggedRef.class.getClassLoader();

   FlaggedRef(boolean flag, ShareTarget ref) {
      super(flag, ref);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(Boolean.valueOf(isSelected()));
      dest.writeByte((byte)(getContainer() == null?0:1));
      if(getContainer() != null) {
         dest.writeParcelable(getContainer(), 0);
      }

   }

   FlaggedRef(Parcel in) {
      // The presence byte must be read before the target, and only a byte of 1 means a target
      // follows, so a null container round-trips as null.
      this(((Boolean)in.readValue(classLoader)).booleanValue(), in.readByte() == 1?(ShareTarget)in.readParcelable(classLoader):null);
   }

   @Override
   public final int describeContents() {
      return 0;
   }
}
