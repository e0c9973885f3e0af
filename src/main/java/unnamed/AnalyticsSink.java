package unnamed;

/**
 * Defines a sink that receives analytics events from Aplos.
 */
public interface AnalyticsSink {

  /**
   * Called when an event occurs.
   */
  void onEvent();

  /**
   * Called when a single event occurs.
   */
  void onSingleEvent();

  /**
   * Called when an event occurs, filtered so that it's only sent once per 3 seconds.
   */
  void onThrottledEvent();

  /**
   * Analytics does not call this; implementations define what a flush does.
   */
  void onFlush();
}
