/*
 * Builds immutable PhoneSuggestion values from a required value plus an optional display name and
 * sharing context, and carries them through a Parcel. The builder holds mutable fields until build
 * copies them into a Value. A null value is refused at setValue, and a value never set is refused
 * at build.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import com.google.common.base.Optional;

final class DeviceSuggestionBuilderImpl extends DeviceSuggestionBuilder {
  public CharSequence value;
  public CharSequence displayName;
  public SharingContext context;

  @Override
  public final DeviceSuggestionBuilder setValue(CharSequence value) {
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    return this;
  }

  @Override
  public final DeviceSuggestionBuilder setDisplayName(CharSequence displayName) {
    this.displayName = displayName;
    return this;
  }

  @Override
  public final DeviceSuggestionBuilder setContext(SharingContext context) {
    this.context = context;
    return this;
  }

  /**
   * Reports the context set so far, or absent before setContext is called or after it is given
   * null.
   */
  @Override
  public final Optional getMetadata() {
    return Optional.fromNullable(context);
  }

  @Override
  public final PhoneSuggestion build() {
    if (value == null) {
      throw new IllegalStateException("Missing required properties: value");
    }
    return new Value(value, displayName, context);
  }

  static final class Value extends PhoneSuggestion {
    public static final Parcelable.Creator<Value> CREATOR = new Parcelable.Creator<Value>() {
      @Override
      public Value createFromParcel(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them: value, a 1 or 0 flag for
        // the display name, the name if flagged, then the context; changing one side alone
        // misreads every later field.
        CharSequence value = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        CharSequence displayName =
            in.readInt() != 0 ? TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in) : null;
        return new Value(value, displayName,
            (SharingContext) in.readParcelable(Value.class.getClassLoader()));
      }

      @Override
      public Value[] newArray(int size) {
        return new Value[size];
      }
    };

    public final CharSequence value;
    public final CharSequence displayName;
    public final SharingContext context;

    Value(CharSequence value, CharSequence displayName, SharingContext context) {
      this.value = value;
      this.displayName = displayName;
      this.context = context;
    }

    @Override
    public final CharSequence getValue() {
      return value;
    }

    public final CharSequence getDisplayName() {
      return displayName;
    }

    @Override
    public final SharingContext getMetadata() {
      return context;
    }

    @Override
    public final String toString() {
      return "PhoneSuggestion{value=" + value + ", displayName=" + displayName + "}";
    }

    @Override
    public final boolean equals(Object o) {
      // Only the value's characters decide equality, so two suggestions with the same text but
      // different names or contexts are equal; hashCode hashes the same text so they hash alike.
      return o instanceof Value && TextUtils.equals(value, ((Value) o).value);
    }

    @Override
    public final int hashCode() {
      return value.toString().hashCode();
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
      TextUtils.writeToParcel(value, dest, flags);
      // The flag lets a null display name survive the round trip, since the reader skips the name
      // when it reads 0.
      dest.writeInt(displayName != null ? 1 : 0);
      if (displayName != null) {
        TextUtils.writeToParcel(displayName, dest, flags);
      }
      dest.writeParcelable(context, flags);
    }
  }
}
