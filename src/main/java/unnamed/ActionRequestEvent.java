package unnamed;

/**
 * An action request sent by a session: the request code and the visual element path acted on.
 */
public final class ActionRequestEvent extends SdkEvent {
  public final int requestCode;
  public final VisualElementPath request;

  public ActionRequestEvent(int requestCode, VisualElementPath request) {
    this.requestCode = requestCode;
    this.request = request;
  }
}
