/*
 * Concrete builder for email fields and the immutable value it builds. The builder demands a
 * non-null value and takes an optional sharing context; build wraps both in Value, which can
 * travel through a Parcel and compares by address text alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import com.google.common.base.Optional;

final class EmailFieldBuilderImpl extends EmailFieldBuilder {
  public CharSequence value;
  public SharingContext context;

  @Override
  public final EmailFieldBuilder setValue(CharSequence value) {
    // Null is refused here, so build only has to check that setValue was called.
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    return this;
  }

  @Override
  public final EmailFieldBuilder setContext(SharingContext context) {
    this.context = context;
    return this;
  }

  @Override
  public final Optional getMetadata() {
    // Absent until setContext gets a non-null context; buildName relies on this to add a default.
    return Optional.fromNullable(context);
  }

  @Override
  public final EmailField build() {
    // Reached when setValue was never called.
    if (value == null) {
      throw new IllegalStateException("Missing required properties: value");
    }
    return new Value(value, context);
  }

  static final class Value extends EmailField {
    public static final Parcelable.Creator<Value> CREATOR = new Parcelable.Creator<Value>() {
      @Override
      public Value createFromParcel(Parcel in) {
        // Reads in the order writeToParcel writes: the text first, then the context, which may be
        // null.
        return new Value(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in),
            (SharingContext) in.readParcelable(Value.class.getClassLoader()));
      }

      @Override
      public Value[] newArray(int size) {
        return new Value[size];
      }
    };

    public final CharSequence value;
    public final SharingContext context;

    Value(CharSequence value, SharingContext context) {
      this.value = value;
      this.context = context;
    }

    @Override
    public final CharSequence getValue() {
      return value;
    }

    @Override
    public final SharingContext getMetadata() {
      return context;
    }

    @Override
    public final String toString() {
      return "EmailField{value=" + value + "}";
    }

    @Override
    public final boolean equals(Object o) {
      // The context is ignored, so one address with two contexts is equal; TextUtils.equals
      // compares characters, so a String and a StringBuilder with the same text match.
      return o instanceof Value && TextUtils.equals(value, ((Value) o).value);
    }

    @Override
    public final int hashCode() {
      // Hashes the text content, which agrees with equals across CharSequence types.
      return value.toString().hashCode();
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
      TextUtils.writeToParcel(value, dest, flags);
      dest.writeParcelable(context, flags);
    }
  }
}
