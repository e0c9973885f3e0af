/*
 * Flushes the given metric buffer whenever a metric event reaches this listener.
 */
package unnamed;

final class MetricFlushListener implements MetricEventListener {
    @Override
    public void onMetricEvent(MetricBuffer buffer) {
        buffer.flush();
    }
}
