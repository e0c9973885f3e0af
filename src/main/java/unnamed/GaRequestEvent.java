package unnamed;

/**
 * The analytics twin of an action request; update is true when the request code is new for the
 * request's first item.
 */
public final class GaRequestEvent extends SdkEvent {
  public final ActionRequestEvent request;
  public final SessionClientContext clientInfo;
  public final boolean update;

  public GaRequestEvent(
      String sessionKey, ActionRequestEvent request, SessionClientContext clientInfo, boolean update) {
    this.sessionKey = sessionKey;
    this.request = request;
    this.clientInfo = clientInfo;
    this.update = update;
  }
}
