/*
 * Stops the owning service's activity listener. Then, unless preferences already mark calibration
 * as done, it sends a status message carrying the number of excluded patterns.
 */
package unnamed;

final class MiniHeapDumpCalibrationTask implements Runnable {

  public final MiniHeapDumpCalibrationListener owner;

  MiniHeapDumpCalibrationTask(MiniHeapDumpCalibrationListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    MiniHeapDumpMetricService service = owner.owner;
    // The unregister happens first and on every run, whatever the calibration flag holds.
    service.lifecycleRegistry.unregister(service.activityListener);

    boolean isCalibrated = service.preferences.getBoolean(
        "primes.miniheapdump.isCalibrated", false);
    if (!isCalibrated) {
      Logger.log(
          3, "MiniHeapDumpMetric", "Logging calibration status", new Object[0]);
      int excludedCount =
          service.excludedPatterns.items.size();
      // The count is the size of the excluded pattern list; for example, three patterns give a
      // status with count 3.
      MiniHeapDumpStatus status =
          (MiniHeapDumpStatus) MiniHeapDumpStatus.newBuilder().setCount(excludedCount).build();
      service.send(status);
    }
  }
}
