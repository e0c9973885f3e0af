package unnamed;

/**
 * The information needed to reference a notification after it has been issued: the user it
 * belongs to, a notification id and a notification tag.
 *
 * @see android.app.NotificationManager#notify(String, int, android.app.Notification)
 */
public interface NotificationInfo {

  /**
   * Returns the user that the notification is associated with.
   *
   * @return the user id of the notification.
   */
  String getUserId();

  /**
   * Returns the notification id for the notification.
   *
   * @return an integer id for the notification.
   */
  int getNotificationId();

  /**
   * Returns the notification tag for the notification.
   *
   * @return a tag string for the notification.
   */
  String getNotificationTag();
}
