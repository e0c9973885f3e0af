package unnamed;

/** Creates a {@link SaveEntitiesTask}. */
public final class SaveEntitiesTaskFactory implements Factory {
  public final Provider2 repositoryProvider;

  public SaveEntitiesTaskFactory(Provider2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call makes a new task, with its repository resolved from the provider.
    SaveEntitiesTask saveEntitiesTask = new SaveEntitiesTask();
    saveEntitiesTask.repository = (FeedStore) repositoryProvider.get();
    return saveEntitiesTask;
  }
}
