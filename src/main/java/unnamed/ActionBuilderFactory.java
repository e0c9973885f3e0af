/*
 * A mutable builder collects an action's name, content and icon through chained setters, and build
 * copies them into an immutable Value. Value is Parcelable: writeToParcel writes the name, then
 * the content, then the icon, and CREATOR reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Builds Actions. */
final class ActionBuilderFactory extends ActionBuilder {
  public String name;
  public NotificationContent content;
  public ShareRequest icon;

  /** Starts an action with the given name. */
  final ActionBuilder newActionBuilder(String name) {
    // Same as setName, and the other fields keep any values set earlier.
    return setName(name);
  }

  @Override
  public final ActionBuilder setContent(NotificationContent content) {
    this.content = content;
    return this;
  }

  @Override
  public final ActionBuilder setIcon(ShareRequest icon) {
    this.icon = icon;
    return this;
  }

  @Override
  public final ActionBuilder setName(String name) {
    this.name = name;
    return this;
  }

  @Override
  public final Action build() {
    // Copies the fields as they are, so unset ones stay null, and the builder can be used again
    // after build.
    return new Value(name, content, icon);
  }

  /** An action's values. */
  static final class Value extends Action {
    public static final Parcelable.Creator<Value> CREATOR =
        new Parcelable.Creator<Value>() {
          @Override
          public Value createFromParcel(Parcel in) {
            // Reads the nested parcelables with this class's loader so that their classes resolve.
            ClassLoader loader = Value.class.getClassLoader();
            return new Value(
                in.readString(),
                (NotificationContent) in.readParcelable(loader),
                (ShareRequest) in.readParcelable(loader));
          }

          @Override
          public Value[] newArray(int size) {
            return new Value[size];
          }
        };

    public final String name;
    public final NotificationContent content;
    public final ShareRequest icon;

    Value(String name, NotificationContent content, ShareRequest icon) {
      this.name = name;
      this.content = content;
      this.icon = icon;
    }

    @Override
    public final String getName() {
      return name;
    }

    @Override
    public final NotificationContent getContent() {
      return content;
    }

    @Override
    public final ShareRequest getIcon() {
      return icon;
    }

    @Override
    public final int describeContents() {
      // The contents hold no file descriptors.
      return 0;
    }

    /**
     * The order must match createFromParcel, or the fields come back mixed up.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
      out.writeString(name);
      out.writeParcelable(content, flags);
      out.writeParcelable(icon, flags);
    }
  }
}
