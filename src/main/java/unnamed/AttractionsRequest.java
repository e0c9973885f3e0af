package unnamed;

/** The input of one {@link AttractionsTask}: the graph whose attractions are loaded. */
public final class AttractionsRequest {
  public final String tripId;
  public final String tripName;
  public final StopId destinationId;
  public final String callerId;

  public AttractionsRequest(String tripId, String tripName, StopId destinationId, String callerId) {
    this.tripId = tripId;
    this.tripName = tripName;
    this.destinationId = destinationId;
    this.callerId = callerId;
  }
}
