package unnamed;

public final class ExperimentConfigCommitterProvider implements InstanceFactory {
  public final InstanceProvider storeProvider;

  public ExperimentConfigCommitterProvider(InstanceProvider storeProvider) {
    this.storeProvider = storeProvider;
  }

  /**
   * Builds a new committer on every call; the store is set through the public field, not a
   * constructor.
   */
  @Override
  public final Object get() {
    ExperimentConfigCommitter experimentConfigCommitter = new ExperimentConfigCommitter();
    experimentConfigCommitter.store = (ExperimentConfigStore) storeProvider.provide();
    return experimentConfigCommitter;
  }
}
