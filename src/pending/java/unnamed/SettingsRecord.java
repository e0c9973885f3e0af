/*
 * Parcelable form of a SettingsValue. The seven constructor values are written first, then fields
 * held on the superclass: a reference, weight, rank, count, ranges, items, an enabled flag, an
 * EnumSet and extras. The parcel constructor passes the first seven to the constructor and assigns
 * the rest afterwards, so the read sequence must match the write sequence field for field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;
import com.google.common.collect.ImmutableList;

public final class SettingsRecord extends SettingsValue implements Parcelable {
   public static final Parcelable.Creator CREATOR = new SettingsCreator();
   public static final ClassLoader classLoader = SettingsRecord.class.getClassLoader();

   SettingsRecord(boolean lastName, boolean settings, boolean lastIndex, ContactSource requestToken, String lastSync, String block, Long preferredLanguages) {
      super(lastName, settings, lastIndex, requestToken, lastSync, block, preferredLanguages);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(Boolean.valueOf(this.isLastName()));
      dest.writeValue(Boolean.valueOf(this.isSettings()));
      dest.writeValue(Boolean.valueOf(this.isLastIndex()));
      // The request token is written as its ordinal and read back by indexing
      // ContactSource.values(), so a null token cannot be written and both sides need the same
      // constant order.
      dest.writeInt(this.getRequestToken().ordinal());
      // Optional values are preceded by a presence byte.
      dest.writeByte((byte)(this.getLastSync() == null?0:1));
      if(this.getLastSync() != null) {
         dest.writeString(this.getLastSync());
      }

      dest.writeByte((byte)(this.getBlock() == null?0:1));
      if(this.getBlock() != null) {
         dest.writeString(this.getBlock());
      }

      dest.writeByte((byte)(this.getPreferredLanguages() == null?0:1));
      if(this.getPreferredLanguages() != null) {
         dest.writeLong(this.getPreferredLanguages().longValue());
      }

      dest.writeByte((byte)(super.primaryRef == null?0:1));
      if(super.primaryRef != null) {
         dest.writeParcelable(super.primaryRef, 0);
      }

      // Weight, rank and count are primitives, so they are written without presence bytes.
      dest.writeDouble(super.weight);
      dest.writeInt(super.rank);
      dest.writeInt(super.count);
      dest.writeByte((byte)(this.spans == null?0:1));
      if(this.spans != null) {
         // Ranges are written as ParcelableMatchRange and read back with its CREATOR, so every
         // element must be a ParcelableMatchRange.
         dest.writeTypedArray((ParcelableMatchRange[])this.spans.toArray(new ParcelableMatchRange[0]), 0);
      }

      dest.writeByte((byte)(super.items == null?0:1));
      if(super.items != null) {
         dest.writeTypedArray((ParcelableItem[])super.items.toArray(new ParcelableItem[0]), 0);
      }

      // enabled is a boxed Boolean written with writeValue, so a null value passes through and
      // reads back as null without a presence byte.
      dest.writeValue(this.enabled);
      dest.writeByte((byte)(this.flags == null?0:1));
      if(this.flags != null) {
         // The flag set travels by Java serialization and is cast back to EnumSet on read.
         dest.writeSerializable(this.flags);
      }

      dest.writeByte((byte)(this.extras == null?0:1));
      if(this.extras != null) {
         dest.writeTypedArray((ParcelableExtra[])this.extras.toArray(new ParcelableExtra[0]), 0);
      }

   }

   SettingsRecord(Parcel in) {
      this(((Boolean)in.readValue(classLoader)).booleanValue(), ((Boolean)in.readValue(classLoader)).booleanValue(), ((Boolean)in.readValue(classLoader)).booleanValue(), ContactSource.values()[in.readInt()], in.readByte() == 1?in.readString():null, in.readByte() == 1?in.readString():null, in.readByte() == 1?Long.valueOf(in.readLong()):null);
      // The fields after the constructor call are read in write order, so reordering either side
      // would shift every later read.
      super.primaryRef = in.readByte() == 1?(Amount)in.readParcelable(classLoader):null;
      super.weight = in.readDouble();
      super.rank = in.readInt();
      super.count = in.readInt();
      this.spans = in.readByte() == 1?ImmutableList.copyOf((MatchRange[])in.createTypedArray(ParcelableMatchRange.CREATOR)):null;
      // Items are assigned through setItems, while the other trailing fields are set directly.
      this.setItems(in.readByte() == 1?ImmutableList.copyOf((Item[])in.createTypedArray(ParcelableItem.CREATOR)):null);
      this.enabled = (Boolean)in.readValue(classLoader);
      this.flags = in.readByte() == 1?(EnumSet)in.readSerializable():null;
      this.extras = in.readByte() == 1?ImmutableList.copyOf((Extra[])in.createTypedArray(ParcelableExtra.CREATOR)):null;
   }

   @Override
   public final int describeContents() {
      return 0;
   }
}
