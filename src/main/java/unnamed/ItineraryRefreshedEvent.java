package unnamed;

/**
 * Posted on the event bus when the list of places of a trip destination has been refreshed:
 * the number of places the server sent, and the number now stored for the destination.
 */
public final class ItineraryRefreshedEvent {
  public final String tripId;
  public final StopId destinationId;
  public final int receivedCount;
  public final int storedCount;

  public ItineraryRefreshedEvent(String tripId, StopId destinationId, int receivedCount, int storedCount) {
    this.tripId = tripId;
    this.destinationId = destinationId;
    this.receivedCount = receivedCount;
    this.storedCount = storedCount;
  }
}
