/*
 * Collects a notification content's title, subtitle and SharingContext through chained setters
 * that each return this, and build copies the three current values into a new immutable Value.
 * Value returns them through getters and goes through a Parcel as two CharSequences followed by a
 * Parcelable, and CREATOR reads them back in that same order. A builder can be reused after build,
 * because later setter calls only reassign the builder's fields and never change a Value already
 * built.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/** Builds NotificationContents. */
final class ContentBuilderFactory extends NotificationContentBuilder {
  /**
   * Each field holds its pending value until build and stays null if its setter is never called.
   */
  public CharSequence title;
  public CharSequence subtitle;
  public SharingContext target;

  /** Starts a content with the given title. */
  final NotificationContentBuilder withTitle(CharSequence title) {
    return setTitle(title);
  }

  @Override
  public final NotificationContentBuilder setTitle(CharSequence title) {
    this.title = title;
    return this;
  }

  @Override
  public final NotificationContentBuilder setSubtitle(CharSequence subtitle) {
    this.subtitle = subtitle;
    return this;
  }

  @Override
  public final NotificationContentBuilder setTarget(SharingContext target) {
    this.target = target;
    return this;
  }

  @Override
  public final NotificationContent build() {
    // Takes a snapshot of the fields, so two builds with no setter calls in between give two equal
    // but separate Values.
    return new Value(title, subtitle, target);
  }

  /** A content's values. */
  static final class Value extends NotificationContent {
    public static final Parcelable.Creator<Value> CREATOR =
        new Parcelable.Creator<Value>() {
          @Override
          public Value createFromParcel(Parcel in) {
            // The read order must match writeToParcel exactly: title, then subtitle, then target.
            return new Value(
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in),
                (SharingContext) in.readParcelable(Value.class.getClassLoader()));
          }

          @Override
          public Value[] newArray(int size) {
            return new Value[size];
          }
        };

    public final CharSequence title;
    public final CharSequence subtitle;
    public final SharingContext target;

    Value(CharSequence title, CharSequence subtitle, SharingContext target) {
      this.title = title;
      this.subtitle = subtitle;
      this.target = target;
    }

    @Override
    public final CharSequence getTitle() {
      return title;
    }

    @Override
    public final CharSequence getSubtitle() {
      return subtitle;
    }

    @Override
    public final SharingContext getTarget() {
      return target;
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
      // Any change to this write order must also be made in CREATOR.createFromParcel, or the
      // fields would be read back into the wrong slots.
      TextUtils.writeToParcel(title, out, flags);
      TextUtils.writeToParcel(subtitle, out, flags);
      out.writeParcelable(target, flags);
    }
  }
}
