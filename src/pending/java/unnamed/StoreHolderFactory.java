package unnamed;

/**
 * Returns a new StoreHolder2 on each get().
 */
public final class StoreHolderFactory implements Provider {
  public final Provider2 repoProvider;

  public StoreHolderFactory(Provider2 repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static StoreHolderFactory create(Provider2 repoProvider) {
    return new StoreHolderFactory(repoProvider);
  }

  @Override
  public final Object get() {
    StoreHolder2 instance = new StoreHolder2();
    instance.repo = (TripRepo) this.repoProvider.get();
    return instance;
  }
}
