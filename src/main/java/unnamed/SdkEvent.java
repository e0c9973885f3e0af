package unnamed;

/**
 * An event a session dispatches, tagged with the session's key.
 */
public abstract class SdkEvent {
  public String sessionKey;
}
