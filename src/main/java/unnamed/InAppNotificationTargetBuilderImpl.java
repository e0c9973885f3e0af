/*
 * Builds immutable notification targets and carries them through Parcels. The builder holds four
 * mutable fields: setKeyType, setLabel and setRecipients reject null, while setIdentity accepts
 * it. build checks the two required fields, substitutes an empty recipient list when none was set
 * and returns a Value. Value.toBuilder copies all four fields back into a new builder for editing.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

final class InAppNotificationTargetBuilderImpl extends InAppNotificationTargetBuilder {
  public KeyType keyType;
  public CharSequence value;
  public SharingContext identity;
  public ImmutableList recipients;

  InAppNotificationTargetBuilderImpl() {}

  InAppNotificationTargetBuilderImpl(InAppNotificationTarget source) {
    this.keyType = source.getKeyType();
    this.value = source.getValue();
    this.identity = source.getMetadata();
    this.recipients = source.getRecipients();
  }

  @Override
  public final InAppNotificationTargetBuilder setKeyType(KeyType keyType) {
    if (keyType == null) {
      throw new NullPointerException("Null keyType");
    }
    this.keyType = keyType;
    return this;
  }

  @Override
  public final InAppNotificationTargetBuilder setIdentity(SharingContext identity) {
    this.identity = identity;
    return this;
  }

  @Override
  public final InAppNotificationTargetBuilder setLabel(CharSequence value) {
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    return this;
  }

  @Override
  public final InAppNotificationTargetBuilder setRecipients(ImmutableList recipients) {
    if (recipients == null) {
      throw new NullPointerException("Null recipients");
    }
    this.recipients = recipients;
    return this;
  }

  @Override
  public final Optional getIdentityOpt() {
    return Optional.fromNullable(identity);
  }

  @Override
  public final Optional getRecipientsOpt() {
    return Optional.fromNullable(recipients);
  }

  /** keyType and value are required; unset recipients are empty. */
  @Override
  public final InAppNotificationTarget build() {
    // Every missing name is collected before the throw, so with neither field set the message
    // reads "Missing required properties: keyType value".
    String missing = "";
    if (keyType == null) {
      missing = missing.concat(" keyType");
    }
    if (value == null) {
      missing = missing.concat(" value");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new Value(keyType, value, identity, recipients != null ? recipients : ImmutableList.of());
  }

  static final class Value extends InAppNotificationTarget {
    public static final Parcelable.Creator<Value> CREATOR = new Parcelable.Creator<Value>() {
      @Override
      public Value createFromParcel(Parcel in) {
        ClassLoader loader = Value.class.getClassLoader();
        // The enum travels as its ordinal, so reading depends on KeyType's constant order, and an
        // out-of-range ordinal throws when indexing values().
        KeyType keyType = KeyType.values()[in.readInt()];
        // Reads must follow writeToParcel's order exactly: key type, value, identity, recipients.
        CharSequence value = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        SharingContext identity = (SharingContext) in.readParcelable(loader);
        // ImmutableList.copyOf throws on a null element, so a parcelled list that contains null
        // fails here.
        return new Value(keyType, value, identity, ImmutableList.copyOf(in.readArrayList(loader)));
      }

      @Override
      public Value[] newArray(int size) {
        return new Value[size];
      }
    };

    public final KeyType keyType;
    public final CharSequence value;
    public final SharingContext identity;
    public final ImmutableList recipients;

    Value(KeyType keyType, CharSequence value, SharingContext identity, ImmutableList recipients) {
      this.keyType = keyType;
      this.value = value;
      this.identity = identity;
      this.recipients = recipients;
    }

    @Override
    public final KeyType getKeyType() {
      return keyType;
    }

    @Override
    public final CharSequence getValue() {
      return value;
    }

    @Override
    public final SharingContext getMetadata() {
      return identity;
    }

    @Override
    public final ImmutableList getRecipients() {
      return recipients;
    }

    @Override
    public final String getDedupKey() {
      return getLabel();
    }

    @Override
    final InAppNotificationTargetBuilder toBuilder() {
      return new InAppNotificationTargetBuilderImpl(this);
    }

    @Override
    public final String toString() {
      // identity is left out of the string.
      return "InAppNotificationTarget{keyType=" + keyType + ", value=" + value + ", recipients="
          + recipients + "}";
    }

    @Override
    public final boolean equals(Object o) {
      if (!(o instanceof Value)) {
        return false;
      }
      Value that = (Value) o;
      // identity takes no part in equality, and TextUtils.equals compares characters, so a String
      // and a styled CharSequence with the same text count as equal.
      return keyType == that.keyType && TextUtils.equals(value, that.value)
          && recipients.equals(that.recipients);
    }

    @Override
    public final int hashCode() {
      // Hashes value through toString so the hash agrees with the character comparison in equals;
      // identity is excluded here as well.
      return (keyType.hashCode() * 1000003 ^ value.toString().hashCode()) * 1000003
          ^ recipients.hashCode();
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(keyType.ordinal());
      TextUtils.writeToParcel(value, dest, flags);
      // identity may be null; writeParcelable records that, and readParcelable then returns null.
      dest.writeParcelable(identity, flags);
      dest.writeList(recipients);
    }
  }
}
