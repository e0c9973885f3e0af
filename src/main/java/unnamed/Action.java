/*
 * Read-only parcelable action that pairs a name with notification content and a ShareRequest icon.
 */
package unnamed;

import android.os.Parcelable;

public abstract class Action implements Parcelable {
  public abstract String getName();

  public abstract NotificationContent getContent();

  public abstract ShareRequest getIcon();

  Action() {
    super();
  }
}
