/*
 * On an activity pause, registers the owning mini heap dump service again and schedules a
 * session-end task to run ten seconds later on the service's scheduled executor.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class ActivityPauseScheduler implements ActivityPauseCallback {

  public final MiniHeapDumpMetricService owner;

  ActivityPauseScheduler(MiniHeapDumpMetricService owner) {
    this.owner = owner;
  }

  @Override
  public void onActivityPaused(Activity activity) {
    MiniHeapDumpMetricService service = owner;
    service.register();
    ScheduledFuture future =
        ((ScheduledExecutorService) service.executorProvider.get()).schedule(new SessionEndTask(this),
                10L,
                TimeUnit.SECONDS);
    // Storing the future in the shared pendingFlush field overwrites any earlier one, so only the
    // latest scheduled task stays referenced.
    service.pendingFlush =
        future;
  }
}
