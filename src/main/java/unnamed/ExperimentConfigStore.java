package unnamed;

import java.util.concurrent.Executor;

/** Stores the experiment configuration and commits it for a user. */
public interface ExperimentConfigStore {
  /**
   * Commits the configuration for userId on executor, trying up to retries times, and reports the
   * outcome to callback.
   */
  void commit(String userId, Executor executor, CommitCallback callback, int retries);
}
