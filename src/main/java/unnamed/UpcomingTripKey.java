/*
 * Identifies the upcoming-trip notification that DownloadNotification shows and
 * UpcomingTripScheduler schedules, keyed by trip name under id 102.
 */
package unnamed;

public final class UpcomingTripKey implements NotificationInfo {

  public final String userId;
  public final String accountName;
  public final TripMessage trip;

  public UpcomingTripKey(String userId, String accountName, TripMessage trip) {
    this.userId = userId;
    this.accountName = accountName;
    this.trip = trip;
  }

  @Override
  public String getUserId() {
    return userId;
  }

  @Override
  public String getNotificationTag() {
    return trip.name;
  }

  @Override
  public int getNotificationId() {
    return 102;
  }
}
