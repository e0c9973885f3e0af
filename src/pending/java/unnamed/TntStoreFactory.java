package unnamed;

/**
 * Returns a new TntStore on each get(), with both fields set before it is returned.
 */
public final class TntStoreFactory implements Provider {
  public final Provider2 repoProvider;
  public final Provider2 tntProvider;

  public TntStoreFactory(Provider2 repoProvider, Provider2 tntProvider) {
    this.repoProvider = repoProvider;
    this.tntProvider = tntProvider;
  }

  @Override
  public final Object get() {
    TntStore obj = new TntStore();
    obj.rpcClient = (TripRepo) this.repoProvider.get();
    obj.resolver = (TipsRepository) this.tntProvider.get();
    return obj;
  }
}
