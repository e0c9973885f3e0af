/*
 * Dagger factory that builds a new ExperimentConfigCommitter on each get and fills in its store
 * from the store provider.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExperimentConfigCommitterProvider implements Factory {
  public final Provider storeProvider;

  public ExperimentConfigCommitterProvider(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public final Object get() {
    ExperimentConfigCommitter experimentConfigCommitter = new ExperimentConfigCommitter();
    // The store is fetched on every call, so each committer gets whatever the store provider
    // returns at that time.
    experimentConfigCommitter.store = (ExperimentConfigStore) storeProvider.get();
    return experimentConfigCommitter;
  }
}
