package unnamed;

/** Writes a session's UI events to a log. */
public interface EventLogger2 {
  void log(UiEvent event);
}
