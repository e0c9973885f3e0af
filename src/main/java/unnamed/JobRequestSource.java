package unnamed;

import com.google.android.gms.gcm.Task;

/** An event source to create a job request. */
public interface JobRequestSource extends EventSource {

  /**
   * Returns a {@link Task.Builder} for scheduling a task from this source.
   *
   * @return a job request for scheduling this task.
   */
  Task.Builder buildJobRequest();
}
