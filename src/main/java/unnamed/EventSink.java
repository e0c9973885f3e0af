package unnamed;

/** Where a session sends its UI events: a logger behind a filter. */
public final class EventSink {
  public final UiEventLogger logger;
  public final EventFilter filter;

  EventSink(UiEventLogger logger, EventFilter filter) {
    this.logger = logger;
    this.filter = filter;
  }
}
