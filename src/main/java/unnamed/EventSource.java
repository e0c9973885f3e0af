package unnamed;

/** An event source that can be logged. */
public interface EventSource {

  /**
   * Returns an event for logging.
   *
   * @return an event to be logged, or null.
   */
  Details getEvent();
}
