package unnamed;

/**
 * Source of the current time in milliseconds.
 */
interface AnalyticsClock {
  /**
   * Values are compared across calls, so they must share one time base.
   */
  long now();
}
