package unnamed;

/** An event source to create a job request. */
public interface JobRequestSource extends EventSource {

  /**
   * Returns a {@link JobRequest} for scheduling a task from this source.
   *
   * @return a job request for scheduling this task.
   */
  JobRequest buildJobRequest();
}
