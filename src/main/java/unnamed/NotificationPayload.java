package unnamed;

import android.app.Notification;

/**
 * A notification payload when creating a local notification.
 */
public interface NotificationPayload {

  /**
   * Returns the information on this notification for storage and handling purposes.
   *
   * @return the notification info for this notification.
   */
  NotificationInfo getNotificationInfo();

  /**
   * Returns the actual notification content.
   *
   * @return the actual {@link android.app.Notification} to dispatch.
   */
  Notification getNotification();

  /**
   * An event for this notification for logging purposes.
   *
   * @return the user event for this notification, or null.
   */
  Details getEventLog();
}
