package unnamed;

/**
 * The sink Analytics uses when no analytics proxy is present: every event is dropped.
 */
final class NoOpAnalytics implements AnalyticsSink {
  @Override public void onEvent() {}

  @Override public void onSingleEvent() {}

  @Override public void onThrottledEvent() {}

  @Override public void onFlush() {}
}
