package unnamed;

/** Writes a session's UI events to a log. */
public interface UiEventLogger {
  void log(UiEvent event);
}
