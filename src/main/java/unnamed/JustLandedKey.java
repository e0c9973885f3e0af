/*
 * Identifies the just-landed notification for one leg of a trip. It carries the user, title, trip
 * and leg, and returns id 103, the same id DayPlanKey uses.
 */
package unnamed;

public final class JustLandedKey implements NotificationInfo {

  public final String userId;
  public final String title;
  public final TripMessage trip;
  public final TripDestinationMessage leg;

  public JustLandedKey(String userId, String title, TripMessage trip, TripDestinationMessage leg) {
    this.userId = userId;
    this.title = title;
    this.trip = trip;
    this.leg = leg;
  }

  @Override
  public String getUserId() {
    return userId;
  }

  /**
   * For trip "t1" landing at a place named "Lisbon", the tag is "t1:Lisbon".
   */
  @Override
  public String getNotificationTag() {
    // The tag includes the leg's stop as well as the trip.
    return String.format("%s:%s", trip.name, leg.place.getName());
  }

  @Override
  public int getNotificationId() {
    return 103;
  }
}
