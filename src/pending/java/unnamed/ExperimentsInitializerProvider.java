package unnamed;

import android.content.Context;

public final class ExperimentsInitializerProvider implements InstanceFactory {
  public final InstanceProvider contextProvider;
  public final InstanceProvider userIdProvider;
  public final InstanceProvider committerProvider;

  public ExperimentsInitializerProvider(
      InstanceProvider contextProvider,
      InstanceProvider userIdProvider,
      InstanceProvider committerProvider) {
    this.contextProvider = contextProvider;
    this.userIdProvider = userIdProvider;
    this.committerProvider = committerProvider;
  }

  /**
   * Creates a new initializer on every call and fills its public fields from the three providers.
   * A null userId is handled later by ExperimentConfigCommitter.commit.
   */
  @Override
  public final Object get() {
    ExperimentsInitializer experimentsInitializer = new ExperimentsInitializer();
    experimentsInitializer.context = (Context) contextProvider.provide();
    experimentsInitializer.userId = (String) userIdProvider.provide();
    experimentsInitializer.committer = (ExperimentConfigCommitter) committerProvider.provide();
    return experimentsInitializer;
  }
}
