/*
 * Parcelable form of a ScoredTextValue holding a score, text, an appearance Unit and an impression
 * flag, written and read back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScoredText extends ScoredTextValue implements Parcelable {
   public static final Parcelable.Creator CREATOR = new ScoredTextCreator();
   public static final ClassLoader classLoader = ScoredText.class.getClassLoader();

   ScoredText(double score, String text, Unit appearance, boolean impressionFiltered) {
      super(score, text, appearance, impressionFiltered);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeDouble(getScore());
      dest.writeString(getText());
      dest.writeParcelable(getAppearance(), 0);
      // The flag is boxed for writeValue, so it must be read back last with readValue, after the
      // Unit, and then unboxed.
      dest.writeValue(Boolean.valueOf(isImpressionFiltered()));
   }

   ScoredText(Parcel in) {
      this(in.readDouble(), in.readString(), (Unit)in.readParcelable(classLoader), ((Boolean)in.readValue(classLoader)).booleanValue());
   }

   @Override
   public final int describeContents() {
      return 0;
   }
}
