/*
 * Logs the user and hands a commit of that user's experiment configuration to the injected store,
 * along with a shared executor and a logging callback.
 */
package unnamed;

import com.google.common.base.Preconditions;

/** Commits the experiment configuration for a user. */
public final class ExperimentConfigCommitter {
  /**
   * Set by the provider; commit throws a NullPointerException if it is still unset.
   */
  public ExperimentConfigStore store;

  public final void commit(String userId) {
    if (userId == null) {
      // A null user id becomes empty, so the not-null check below passes.
      userId = "";
    }
    Logger.info(userId.length() != 0 ? "Committing experiment config for user: ".concat(userId) : new String("Committing experiment config for user: "));
    ExperimentCommitCallback callback = new ExperimentCommitCallback(this, userId);
    Preconditions.checkNotNull(userId);
    store.commit(userId, ExecutorHolder.EXECUTOR, callback, 3);
  }
}
