package unnamed;

/**
 * A metrics event logged by a session, with the session's client info.
 */
public final class MetricsLogEvent extends SdkEvent {
  public final MetricsEvent event;
  public final SessionClientContext clientInfo;

  public MetricsLogEvent(String sessionKey, MetricsEvent event, SessionClientContext clientInfo) {
    this.sessionKey = sessionKey;
    this.event = event;
    this.clientInfo = clientInfo;
  }
}
