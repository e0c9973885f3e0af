/*
 * Sends chart analytics events to a sink chosen once by reflection, and drops them when disabled
 * or throttled. Throttling keeps one ThrottleState per Attachable, attached lazily under the
 * logger key, and compares its timestamps with the clock, which can be replaced.
 */
package unnamed;

import java.util.List;

/**
 * Helper class for sending analytics events to an AnalyticsSink. The sink is GaAnalyticsProxy
 * when that class is available, and NoOpAnalytics otherwise.
 */
public final class Analytics {

  // Events of the same kind within this many milliseconds of the previous one are throttled.
  private static final long TOKEN_REFILL_MILLIS = 3000L;

  public static AnalyticsClock clock = new WallClock();
  public static AnalyticsSink sink = createSink();
  public static boolean disabled = false;
  public static final PanningStateKey logger = new PanningStateKey("aplos.analytics");

  /**
   * Any failure to load or instantiate the proxy class, including its absence, falls back to a
   * sink that does nothing.
   */
  private static AnalyticsSink createSink() {
    try {
      return (AnalyticsSink) Class.forName(
          "com.google.android.libraries.aplos.common.GaAnalyticsProxy").newInstance();
    } catch (Exception e) {
      return new NoOpAnalytics();
    }
  }

  public static void logEvent(Attachable attachable, List seriesList, boolean isMRU) {
    if (!disabled && !isThrottled(attachable)) {
      sink.onEvent();
    }
  }

  public static void logSingleEvent(Attachable attachable) {
    if (!disabled && !isThrottled(attachable)) {
      sink.onSingleEvent();
    }
  }

  public static void logThrottledEvent(Attachable attachable) {
    if (!disabled) {
      ThrottleState state = getThrottleState(attachable);
      long now = clock.now();
      // logEvent and logSingleEvent share lastCheckMillis and so throttle each other; this method
      // keeps its own lastEventMillis.
      boolean isThrottled = state.lastEventMillis + TOKEN_REFILL_MILLIS > now;
      state.lastEventMillis = now;
      if (!isThrottled) {
        sink.onThrottledEvent();
      }
    }
  }

  private static ThrottleState getThrottleState(Attachable attachable) {
    ThrottleState state = (ThrottleState) attachable.getAttachment(logger);
    if (state == null) {
      state = new ThrottleState();
      attachable.setAttachment(logger, state);
    }
    return state;
  }

  private static boolean isThrottled(Attachable attachable) {
    ThrottleState state = getThrottleState(attachable);
    long now = clock.now();
    // The stamp is updated even when throttled, so a steady stream keeps extending the quiet
    // period: with calls at 10000, 12000 and 14000 ms only the first passes.
    boolean isThrottled = state.lastCheckMillis + TOKEN_REFILL_MILLIS > now;
    state.lastCheckMillis = now;
    return isThrottled;
  }

  public static void init() {}
}
