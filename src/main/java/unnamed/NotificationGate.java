package unnamed;

import java.util.List;

public final class NotificationGate {

  public TripDatabase tripRepository;

  public NotificationGate(TripDatabase tripRepository) {
    this.tripRepository = tripRepository;
  }

  /** Returns true if the destination within the given trip has status 1.*/
  public final boolean hasStatus(String userId, String tripId, StopId id) {
    // Only status exactly 1 counts; any other value returns false.
    return tripRepository.getDestinationStatus(userId, tripId, id) == 1;
  }

  /**
   * Returns true if the trip has destinations with status 1, false otherwise.
   *
   * @param userId the user id.
   * @param tripId the trip id to check.
   * @return true if such destinations exist, false otherwise.
   */
  public final boolean hasItems(String userId, String tripId) {
    // Only emptiness is checked, so the repository must return a list, never null.
    List destinationList =
        tripRepository.getReadyDestinations(userId, tripId, 1);

    return !destinationList.isEmpty();
  }
}
