/*
 * Parcelable form of a TextBlockValue carrying text, a source, an optional style and a list of
 * LinkEntry links, written and read back in one fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

public final class ParcelableTextBlock extends TextBlockValue implements Parcelable {
   public static final Creator CREATOR = new TextBlockCreator();
   public static final ClassLoader classLoader = ParcelableTextBlock.class.getClassLoader();

   ParcelableTextBlock(CharSequence text, Source source, TextStyle style, ImmutableList links) {
      super(text, source, style, links);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // A null text is written as an empty string, so it comes back empty, not null.
      dest.writeString(getText() != null?getText().toString():"");
      dest.writeParcelable(getSource(), 0);
      // A presence byte precedes the optional style.
      dest.writeByte((byte)(getStyle() == null?0:1));
      if(getStyle() != null) {
         dest.writeParcelable(getStyle(), 0);
      }

      // Links are written as a typed array and rebuilt with LinkEntry.CREATOR, so each element
      // must be a LinkEntry for the array copy to succeed.
      dest.writeTypedArray((LinkEntry[])getLinks().toArray(new LinkEntry[0]), 0);
   }

   ParcelableTextBlock(Parcel in) {
      this(in.readString(), (Source)in.readParcelable(classLoader), in.readByte() == 1?(TextStyle)in.readParcelable(classLoader):null, ImmutableList.copyOf((LinkEntry[])in.createTypedArray(LinkEntry.CREATOR)));
   }

   @Override
   public final int describeContents() {
      return 0;
   }
}
