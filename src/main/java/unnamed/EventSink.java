package unnamed;

/** Where a session sends its UI events: a logger behind a filter. */
public final class EventSink {
  public final EventLogger2 logger;
  public final EventFilter filter;

  EventSink(EventLogger2 logger, EventFilter filter) {
    this.logger = logger;
    this.filter = filter;
  }
}
