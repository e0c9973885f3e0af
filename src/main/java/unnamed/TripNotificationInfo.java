/*
 * Identifies a trip destination notification by user, account name, trip and destination. Every
 * such notification uses id 100 and the trip name as tag, so a newer one for the same trip
 * replaces the older one in the system tray.
 */
package unnamed;

public final class TripNotificationInfo implements NotificationInfo {

  public final String userId;

  public String accountName;

  public final TripMessage itinerary;

  public final TripDestination destination;

  public TripNotificationInfo(
      String accountId,
      String accountName,
      TripMessage itinerary,
      TripDestination segment) {
    this.userId = accountId;
    this.accountName = accountName;
    this.itinerary = itinerary;
    destination = segment;
  }

  @Override
  public final String getUserId() {
    return userId;
  }

  @Override
  public final String getNotificationTag() {
    return itinerary.name;
  }

  @Override
  public final int getNotificationId() {
    return 100;
  }
}
