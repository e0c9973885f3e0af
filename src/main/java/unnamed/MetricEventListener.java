package unnamed;

/** Told of each metric event, with the buffer holding the metrics not yet sent. */
interface MetricEventListener {
    void onMetricEvent(MetricBuffer buffer);
}
