package unnamed;

/** Creates a {@link EntityLookupTask}. */
public final class EntityLookupTaskFactory implements Factory {
  public final Provider2 repositoryProvider;

  public EntityLookupTaskFactory(Provider2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call makes a new task, with its repository resolved from the provider.
    EntityLookupTask entityLookupTask = new EntityLookupTask();
    entityLookupTask.repository = (DataStore) repositoryProvider.get();
    return entityLookupTask;
  }
}
