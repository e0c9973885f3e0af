/*
 * Commit callback that logs the outcome of committing experiment flags for the user it was created
 * with: info on success, a warning on failure.
 */
package unnamed;

/** Callback for experiment commit results. */
final class ExperimentCommitCallback implements CommitCallback {
  public final ExperimentConfigCommitter committer;
  public final String userId;

  ExperimentCommitCallback(
      ExperimentConfigCommitter committer, String userId) {
    this.committer = committer;
    // Set by ExperimentConfigCommitter after it replaces a null id with an empty string.
    this.userId = userId;
  }

  @Override
  public final void onCommitted(boolean success) {
    ExperimentConfigCommitter committer = this.committer;
    String str = this.userId;
    if (success) {
      String valueOf = String.valueOf(str);
      Logger.info(valueOf.length() != 0 ? "Successfully committed experiment flags for user: ".concat(valueOf) : new String("Successfully committed experiment flags for user: "));
      // Returning here keeps the failure warning from following a success message.
      return;
    }
    String valueOf2 = String.valueOf(str);
    Logger.warn(valueOf2.length() != 0 ? "Failed to commit experiment flags for user: ".concat(valueOf2) : new String("Failed to commit experiment flags for user: "));
  }
}
