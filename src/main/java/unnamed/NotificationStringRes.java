/*
 * Holds one string resource id for a notification title.
 */
package unnamed;

public final class NotificationStringRes {
  public static final int notificationTitleResId = 2131886084;
}
