package unnamed;

/**
 * Extras carried to the upcoming-trip job. The key names are set by UpcomingTripScheduler.
 */
public final class UpcomingTripBundle {

  public final String userId;
  public final String accountName;
  public final String tripId;
  public final String tripName;

  public UpcomingTripBundle(String userId, String accountName, String tripId, String tripName) {
    this.userId = userId;
    this.accountName = accountName;
    this.tripId = tripId;
    this.tripName = tripName;
  }
}
