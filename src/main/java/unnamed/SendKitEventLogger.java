/*
 * Logging contract implemented by EventLoggerImpl: one logEvent overload per event type, plus a
 * timer source, session and request setters, and reset.
 */
package unnamed;

public interface SendKitEventLogger {
    void logEvent(CountEvent countEvent);

    void logEvent(LatencyEvent latencyEvent);

    void logEvent(ErrorEvent errorEvent);

    void logEvent(DataDisplayEvent dataDisplayEvent);

    void logEvent(UserEvent userEvent);

    Latency getTimer();

    void setSession(CacheStatus cacheStatus);

    void setRequest(Envelope envelope);

    void reset();
}
