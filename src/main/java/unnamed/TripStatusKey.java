/*
 * Exposes a TripStatusNotification's user and precomputed tag as notification identity, under the
 * fixed id 104 for every instance.
 */
package unnamed;

final class TripStatusKey implements NotificationInfo {

  public final TripStatusNotification notification;

  TripStatusKey(TripStatusNotification notification) {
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
    return 104;
  }
}
