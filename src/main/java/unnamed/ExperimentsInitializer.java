/*
 * Initializer that prepares experiment flag reading with the context and then commits the
 * experiment config for the injected user.
 */
package unnamed;

import android.content.Context;

/** Initializer for experiments. */
public final class ExperimentsInitializer implements Initializer {
  public Context context;
  public String userId;
  public ExperimentConfigCommitter committer;

  @Override
  public final void initialize() {
    ExperimentFlag.init(context);
    committer.commit(userId);
  }
}
