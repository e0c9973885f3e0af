package unnamed;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.apps.travel.onthego.libs.notifications.NotificationTaskService;
import com.google.android.gms.gcm.Task;

/**
 * Schedules notification tasks and logs an event for each scheduled task that carries extras.
 */
public final class NotificationTaskHandler {
  public final GcmNetworkManager taskScheduler;
  public final EventLogger eventLogger;

  public NotificationTaskHandler(
      GcmNetworkManager scheduler,
      EventLogger eventLogger) {
    this.taskScheduler = scheduler;
    this.eventLogger = eventLogger;
  }

  /**
   * Schedules the task built from the given source. If the task has extras, logs the source's
   * event for the user stored in them.
   *
   * @param task the task to process.
   */
  public final void processTask(JobRequestSource task) {
    // Every task from this handler is bound to NotificationTaskService.
    Task jobRequest = task.buildJobRequest()
        .setService(NotificationTaskService.class)
        .build();
    // The task is scheduled before the extras check, so tasks without extras are still scheduled.
    taskScheduler.schedule(jobRequest);

    // The user id for logging is read from jobRequest.getExtras(), so logging is skipped when it is null.
    if (jobRequest.getExtras() == null) {
      return;
    }

    Details event = task.getEvent();
    if (event != null) {
      eventLogger.logEventForAccount(jobRequest.getExtras().getString("user_id"), event);
    }
  }
}
