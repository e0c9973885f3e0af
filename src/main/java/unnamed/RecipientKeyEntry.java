/*
 * Holds a recipient's sharing key, type and display name and moves them through a Parcel:
 * writeToParcel writes the key, the type's ordinal and the name, and CREATOR reads them back in
 * that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The recipient key that RecipientKey.create makes; parcels the key, the type and the name. */
final class RecipientKeyEntry extends RecipientKey {
  public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
    @Override
    public Object createFromParcel(Parcel in) {
      // The type comes back by ordinal, so reordering RecipientType's constants changes what
      // already parceled values decode to, and an out-of-range ordinal throws.
      return new RecipientKeyEntry(
          (SharingContext) in.readParcelable(RecipientKeyEntry.class.getClassLoader()),
          RecipientType.values()[in.readInt()],
          in.readString());
    }

    @Override
    public Object[] newArray(int size) {
      return new RecipientKeyEntry[size];
    }
  };

  public final SharingContext key;
  public final RecipientType type;
  public final String displayName;

  RecipientKeyEntry(SharingContext key, RecipientType type, String displayName) {
    this.key = key;
    this.type = type;
    this.displayName = displayName;
  }

  @Override
  public SharingContext getKey() {
    return key;
  }

  @Override
  public RecipientType getType() {
    return type;
  }

  @Override
  public String getDisplayName() {
    return displayName;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(key, 0);
    dest.writeInt(type.ordinal());
    dest.writeString(displayName);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
