// Stand-in for com.google.android.gms.gcm.GcmTaskService (GCM Network Manager), which no registry
// serves. Written from the app's subclasses. Started by GcmNetworkManager's alarms, it runs
// onRunTask off the main thread and reports the result back to the manager.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Base of the services that run scheduled {@link Task}s. */
public abstract class GcmTaskService extends Service {
  private ExecutorService executor;

  /** Runs one task; returns a {@code GcmNetworkManager.RESULT_*} code. */
  public abstract int onRunTask(TaskParams params);

  /** Called when the scheduled tasks of this service were lost and should be scheduled again. */
  public void onInitializeTasks() {
  }

  @Override
  public int onStartCommand(Intent intent, int flags, final int startId) {
    if (intent == null || !GcmNetworkManager.ACTION_TASK_READY.equals(intent.getAction())) {
      stopSelf(startId);
      return START_NOT_STICKY;
    }
    final String tag = intent.getStringExtra(GcmNetworkManager.EXTRA_TAG);
    final TaskParams params = new TaskParams(tag, intent.getBundleExtra(GcmNetworkManager.EXTRA_EXTRAS));
    final GcmNetworkManager manager = GcmNetworkManager.getInstance(this);
    Task task = manager.pendingTask(getClass(), tag);
    if (task == null) {
      // The manager no longer knows this task (the process was restarted).
      onInitializeTasks();
    } else if (!manager.canRun(task)) {
      manager.taskFinished(getClass(), tag, GcmNetworkManager.RESULT_RESCHEDULE);
      stopSelf(startId);
      return START_NOT_STICKY;
    }
    if (executor == null) {
      executor = Executors.newSingleThreadExecutor();
    }
    executor.execute(new Runnable() {
      @Override
      public void run() {
        int result = onRunTask(params);
        manager.taskFinished(GcmTaskService.this.getClass(), tag, result);
        stopSelf(startId);
      }
    });
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onDestroy() {
    if (executor != null) {
      executor.shutdown();
    }
    super.onDestroy();
  }
}
