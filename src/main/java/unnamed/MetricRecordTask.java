/*
 * Defers one MetricRecorder.record call to an executor. It captures all of the call's arguments in
 * final fields and forwards them unchanged when run is called.
 */
package unnamed;

final class MetricRecordTask implements Runnable {

  public final MetricRecorder recorder;
  public final String eventName;
  public final boolean useEventName;
  public final Metric metric;
  public final MetricExtension extension;
  public final String detail;

  MetricRecordTask(
          MetricRecorder recorder,
          String eventName,
          boolean useEventName,
          Metric metric,
          MetricExtension extension,
          String detail) {
    this.recorder = recorder;
    this.eventName = eventName;
    this.useEventName = useEventName;
    this.metric = metric;
    this.extension = extension;
    this.detail = detail;
  }

  @Override
  public void run() {
    // The detail value becomes record's last argument, which the recorder attaches as the package
    // name in the app info.
    recorder.record(eventName, useEventName, metric, extension, detail);
  }
}
