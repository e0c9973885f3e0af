package unnamed;

/** Posted on the event bus when the guide of a trip destination has been downloaded. */
public final class GuideUpdatedEvent {
  public final String tripId;
  public final StopId destinationId;
  public final String destinationName;
  public final int attractionCount;
  /** False when the download task was cancelled. */
  public final boolean downloaded;

  public GuideUpdatedEvent(String tripId, StopId destinationId, String destinationName,
      int attractionCount, boolean downloaded) {
    this.tripId = tripId;
    this.destinationId = destinationId;
    this.destinationName = destinationName;
    this.attractionCount = attractionCount;
    this.downloaded = downloaded;
  }
}
