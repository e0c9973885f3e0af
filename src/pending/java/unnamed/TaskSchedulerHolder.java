package unnamed;

/**
 * Holds a task scheduler instance.
 */
public final class TaskSchedulerHolder {
  /**
   * Not final, so it can be replaced after construction.
   */
  public TaskScheduler taskScheduler;

  public TaskSchedulerHolder(TaskScheduler taskScheduler) {
    this.taskScheduler = taskScheduler;
  }
}
