/*
 * Parcelable form of a LinkValue: it writes the source span, the link target and the action string
 * in order, and the parcel constructor reads them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LinkEntry extends LinkValue implements Parcelable {
   public static final Parcelable.Creator CREATOR = new LinkEntryCreator();
   public static final ClassLoader classLoader = LinkEntry.class.getClassLoader();

   LinkEntry(Source span, LinkTarget link, String action) {
      super(span, link, action);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeParcelable(getSpan(), 0);
      dest.writeParcelable(getLink(), 0);
      dest.writeString(getAction());
   }

   LinkEntry(Parcel in) {
      // A null action written by writeString comes back as null from readString.
      this((Source)in.readParcelable(classLoader), (LinkTarget)in.readParcelable(classLoader), in.readString());
   }

   @Override
   public final int describeContents() {
      return 0;
   }
}
