package unnamed;

/** Posted on the event bus when downloading or refreshing the guide of a trip destination failed. */
public final class GuideErrorEvent {
  public final String tripId;
  public final StopId destinationId;
  public final String message;

  public GuideErrorEvent(String tripId, StopId destinationId, String message) {
    this.tripId = tripId;
    this.destinationId = destinationId;
    this.message = message;
  }
}
