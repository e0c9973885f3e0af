package unnamed;

import android.content.Context;

/**
 * Builds a new TripRpcClient on every get(), taking the context and store from their providers at
 * that moment.
 */
public final class CacheStoreProvider implements Factory<TripRpcClient>  {
  public final Provider2<Context> contextProvider;
  public final Provider2<AccountChangeListener> storeProvider;

  public CacheStoreProvider(Provider2<Context> contextProvider,
                                         Provider2<AccountChangeListener> storeProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public final TripRpcClient get() {
    return new TripRpcClient(contextProvider.get(), storeProvider.get());
  }
}
