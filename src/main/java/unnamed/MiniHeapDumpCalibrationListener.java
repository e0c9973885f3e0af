/*
 * On an activity pause, submits a calibration task to the owning service's scheduled executor, so
 * the work runs there rather than inside the callback.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.ScheduledExecutorService;

final class MiniHeapDumpCalibrationListener implements ActivityPauseCallback {

  public final MiniHeapDumpMetricService owner;

  MiniHeapDumpCalibrationListener(MiniHeapDumpMetricService owner) {
    this.owner = owner;
  }

  @Override
  public void onActivityPaused(Activity activity) {
    MiniHeapDumpMetricService service = owner;
    ((ScheduledExecutorService) service.executorProvider.get()).submit(new MiniHeapDumpCalibrationTask(this));
  }
}
