/*
 * Exposes a DayPlanNotificationSpec's user and precomputed tag as notification identity, under the
 * fixed id 103 that JustLandedKey also returns.
 */
package unnamed;

final class DayPlanKey implements NotificationInfo {

  public final DayPlanNotificationSpec notification;

  DayPlanKey(DayPlanNotificationSpec notification) {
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
    return 103;
  }
}
