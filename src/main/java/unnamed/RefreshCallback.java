package unnamed;

/**
 * Runs when the background refresh of one destination of a user's trip has downloaded.
 */
public final class RefreshCallback implements Runnable {
  public final TripManager manager;
  public final UserProfile profile;
  public final TripMessage trip;
  public final TripDestination destination;

  public RefreshCallback(TripManager manager, UserProfile profile, TripMessage trip, TripDestination destination) {
    this.manager = manager;
    this.profile = profile;
    this.trip = trip;
    this.destination = destination;
  }

  @Override
  public final void run() {
    Logger.info(String.format("Refreshed user:%s trip:%s dest:%s", profile.userId, trip.name, destination.getId()));
  }
}
