/*
 * Wraps the GCM network manager. NotificationRescheduler reads it to register the notification
 * actions.
 */
package unnamed;

import com.google.android.gms.gcm.GcmNetworkManager;

/**
 * Holds a task scheduler instance.
 */
public final class TaskSchedulerHolder {
  public GcmNetworkManager taskScheduler;

  public TaskSchedulerHolder(GcmNetworkManager taskScheduler) {
    this.taskScheduler = taskScheduler;
  }
}
