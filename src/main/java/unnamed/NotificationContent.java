/*
 * Parcelable notification content: a title, a subtitle and the SharingContext target that
 * TargetHolder requires.
 */
package unnamed;

import android.os.Parcelable;

public abstract class NotificationContent implements Parcelable, TargetHolder {

  public abstract CharSequence getTitle();

  public abstract CharSequence getSubtitle();

  @Override
  public abstract SharingContext getTarget();

  NotificationContent() {}
}
