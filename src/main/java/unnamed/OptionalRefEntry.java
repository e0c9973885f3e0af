/*
 * Parcelable form of an OptionalRefValue whose name, NotificationContent and ShareRequest may each
 * be null. Each one is written after its own presence byte, so a null value round-trips as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class OptionalRefEntry extends OptionalRefValue implements Parcelable {
   public static final Creator CREATOR = new OptionalRefEntryCreator();
   public static final ClassLoader classLoader = OptionalRefEntry.class.getClassLoader();

   OptionalRefEntry(String key, NotificationContent value, ShareRequest metadata) {
      super(key, value, metadata);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // Each optional value is preceded by a presence byte.
      dest.writeByte((byte)(getName() == null?0:1));
      if(getName() != null) {
         dest.writeString(getName());
      }

      dest.writeByte((byte)(getContent() == null?0:1));
      if(getContent() != null) {
         dest.writeParcelable(getContent(), 0);
      }

      dest.writeByte((byte)(getIcon() == null?0:1));
      if(getIcon() != null) {
         dest.writeParcelable(getIcon(), 0);
      }

   }

   OptionalRefEntry(Parcel in) {
      // Java evaluates arguments left to right, so each presence byte is read just before its
      // value, matching the write order. For example, bytes 1, 0, 1 give a name, null content and
      // an icon.
      this(in.readByte() == 1?in.readString():null, in.readByte() == 1?(NotificationContent)in.readParcelable(classLoader):null, in.readByte() == 1?(ShareRequest)in.readParcelable(classLoader):null);
   }

   @Override
   public final int describeContents() {
      return 0;
   }
}
