/*
 * Parcelable form of a field event. writeToParcel flattens the inherited properties into a Parcel
 * in a fixed order, and the Parcel constructor reads them back in that same order to call the main
 * constructor. Nullable values are written as a presence byte (1 or 0), followed by the value only
 * when it is present. Enums are written as ordinals, booleans as boxed values, and the two origin
 * sets as serialized objects. Any change to the write order must be mirrored in the read order, or
 * values land in the wrong fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

/**
 * A field event that can be written to and read from a {@link Parcel}.
 */
public final class ParcelableFieldEvent extends FieldEventBase implements Parcelable {

  /**
   * Parcel uses this to rebuild instances. ParcelableUiEvent also passes it when reading its array
   * of field events.
   */
  public static final Parcelable.Creator CREATOR = new ParcelableFieldEventCreator();

  /**
   * Class loader handed to readValue when the boxed boolean flags are read back.
   */
  public static final ClassLoader classLoader = ParcelableFieldEvent.class.getClassLoader();

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // EnumSets are written and read via writeSerializable/readSerializable.
    dest.writeSerializable(getContactOrigins());
    dest.writeSerializable(getDataItemOrigins());
    // primaryType gets a presence byte, but primaryValue on the next write relies on writeString's
    // own handling of null.
    boolean hasLabel = getPrimaryType() != null;
    dest.writeByte((byte) (hasLabel ? 1 : 0));
    if (hasLabel) {
      dest.writeString(getPrimaryType());
    }
    dest.writeString(getPrimaryValue());
    dest.writeInt(getPrimaryVersion());
    dest.writeInt(getSecondaryVersion());
    boolean hasVal = getName() != null;
    dest.writeByte((byte) (hasVal ? 1 : 0));
    if (hasVal) {
      dest.writeString(getName());
    }
    hasVal = getEmail() != null;
    dest.writeByte((byte) (hasVal ? 1 : 0));
    if (hasVal) {
      dest.writeString(getEmail());
    }
    hasVal = getPhone() != null;
    dest.writeByte((byte) (hasVal ? 1 : 0));
    if (hasVal) {
      dest.writeString(getPhone());
    }
    hasVal = getObjectType() != null;
    dest.writeByte((byte) (hasVal ? 1 : 0));
    if (hasVal) {
      dest.writeString(getObjectType());
    }
    hasVal = getContactId() != null;
    dest.writeByte((byte) (hasVal ? 1 : 0));
    if (hasVal) {
      dest.writeLong(getContactId());
    }
    // These ordinals are read back through EntityType.values(), so reordering or inserting
    // EntityType constants changes what existing parcels decode to.
    dest.writeInt(getExtContactType().ordinal());
    dest.writeInt(getContactType().ordinal());
    // writeValue boxes each boolean, and the reader casts each one back to Boolean.
    dest.writeValue(isVerified());
    dest.writeValue(providesInfo());
    dest.writeValue(providesTelephony());
    hasVal = getRanking() != null;
    dest.writeByte((byte) (hasVal ? 1 : 0));
    if (hasVal) {
      dest.writeInt(getRanking());
    }
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * See {@link FieldEventBase#FieldEventBase(EnumSet, EnumSet, String, String, int, int, String, String, String, String,
   * Long, EntityType, EntityType, boolean, boolean, boolean, Integer)}.
   */
  ParcelableFieldEvent(EnumSet contactOrigins, EnumSet dataItemOrigins, String primaryType, String primaryValue, int primaryVersion,
      int secondaryVersion, String name, String email, String phone, String objectType, Long contactId, EntityType extContactType, EntityType contactType,
      boolean isVerified, boolean providesInfo, boolean providesTelephony, Integer ranking) {
    super(contactOrigins, dataItemOrigins, primaryType, primaryValue, primaryVersion, secondaryVersion, name, email, phone, objectType, contactId, extContactType,
        contactType, isVerified, providesInfo, providesTelephony, ranking);
  }

  /**
   * See {@link FieldEventBase#FieldEventBase(EnumSet, EnumSet, String, String, int, int, String, String, String, String,
   * Long, EntityType, EntityType, boolean, boolean, boolean, Integer)}.
   */
  ParcelableFieldEvent(Parcel in) {
    // Java evaluates arguments left to right, so the reads happen in exactly the order
    // writeToParcel wrote them. Each presence byte is read before its value: a 1 reads the value,
    // and anything else yields null without reading further data.
    this((EnumSet) in.readSerializable(), (EnumSet) in.readSerializable(), in.readByte() == 1 ? in.readString() : null, in.readString(),
        in.readInt(), in.readInt(), in.readByte() == 1 ? in.readString() : null, in.readByte() == 1 ? in.readString() : null, in.readByte() == 1 ? in.readString() : null,
        in.readByte() == 1 ? in.readString() : null, in.readByte() == 1 ? in.readLong() : null, EntityType.values()[in.readInt()], EntityType.values()[in.readInt()],
        (Boolean) in.readValue(ParcelableFieldEvent.classLoader), (Boolean) in.readValue(ParcelableFieldEvent.classLoader), (Boolean) in.readValue(ParcelableFieldEvent.classLoader),
        in.readByte() == 1 ? in.readInt() : null);
  }
}
