package unnamed;

/** Creates a {@link CandidateFilterTask}.*/
public final class CandidateFilterTaskFactory implements Factory {
  public final Provider2 repositoryProvider;

  public CandidateFilterTaskFactory(Provider2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call makes a new task, with its repository resolved from the provider.
    CandidateFilterTask candidateFilterTask = new CandidateFilterTask();
    candidateFilterTask.repository = (DataStore) repositoryProvider.get();
    return candidateFilterTask;
  }
}
