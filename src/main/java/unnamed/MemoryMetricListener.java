/*
 * Turns a memory trigger into an asynchronous capture: when the collector is enabled, it submits a
 * MemoryMetricTask with no extension or event name to the collector's executor; otherwise the
 * trigger is dropped.
 */
package unnamed;

final class MemoryMetricListener implements MetricTrigger {

  public final MemoryMetricCollector owner;

  MemoryMetricListener(MemoryMetricCollector owner) {
    this.owner = owner;
  }

  @Override
  public void trigger(MemoryEventType trigger, String detail) {
    MemoryMetricCollector collector = owner;
    if (collector.isEnabled()) {
      collector.executor().submit(new MemoryMetricTask(collector, null, null, trigger, false, detail));
    }
  }
}
