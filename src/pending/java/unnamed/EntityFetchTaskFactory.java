package unnamed;

/** Factory for creating an {@link EntityFetchTask2}. */
public final class EntityFetchTaskFactory implements Factory {
  public final Provider2 provider;

  /**
   * The constructor is private, so instances come only from create().
   */
  private EntityFetchTaskFactory(Provider2 entityServiceProvider) {
    this.provider = entityServiceProvider;
  }

  public static EntityFetchTaskFactory create(Provider2 entityServiceProvider) {
    return new EntityFetchTaskFactory(entityServiceProvider);
  }

  @Override
  public final Object get() {
    // Each call makes a new task with a freshly resolved repository.
    EntityFetchTask2 entityFetchTask2 = new EntityFetchTask2();
    entityFetchTask2.repository = (FeedService) provider.get();
    return entityFetchTask2;
  }
}
