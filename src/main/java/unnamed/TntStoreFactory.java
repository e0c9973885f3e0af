/*
 * Builds a new TntStore on every get(), filling its RPC client and tips repository from the two
 * providers at that moment and casting each result to its field type.
 */
package unnamed;

import javax.inject.Provider;

public final class TntStoreFactory implements Provider {
  public final Provider repoProvider;
  public final Provider tntProvider;

  public TntStoreFactory(Provider repoProvider, Provider tntProvider) {
    this.repoProvider = repoProvider;
    this.tntProvider = tntProvider;
  }

  @Override
  public final Object get() {
    TntStore obj = new TntStore();
    obj.rpcClient = (ItineraryClient) this.repoProvider.get();
    obj.resolver = (TipsRepository) this.tntProvider.get();
    return obj;
  }
}
