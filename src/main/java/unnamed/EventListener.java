package unnamed;

/**
 * Receives named events; the default implementation ignores them.
 */
public class EventListener {
  /**
   * A no-op by default, so subclasses override it only to react to events.
   */
  public void onEvent(String eventName) {}
}
