/*
 * Exposes a WarningNotification's user and tag, which is the trip name, as notification identity
 * under the fixed id 105.
 */
package unnamed;

final class WarningKey implements NotificationInfo {

  public final WarningNotification notification;

  WarningKey(WarningNotification notification) {
    this.notification = notification;
  }

  @Override
  public String getUserId() {
    return notification.userId;
  }

  @Override
  public String getNotificationTag() {
    return notification.tag;
  }

  @Override
  public int getNotificationId() {
    return 105;
  }
}
