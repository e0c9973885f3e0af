/*
 * Each get() makes a new CandidateFilterTask and fills its repository with the DataStore from the
 * provider, so tasks never share state beyond that injected store.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Creates a {@link CandidateFilterTask}.*/
public final class CandidateFilterTaskFactory implements Factory {
  public final Provider repositoryProvider;

  public CandidateFilterTaskFactory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    CandidateFilterTask candidateFilterTask = new CandidateFilterTask();
    candidateFilterTask.repository = (DataStore) repositoryProvider.get();
    return candidateFilterTask;
  }
}
