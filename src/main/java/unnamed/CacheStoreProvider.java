/*
 * A Dagger factory that builds a new TripRpcClient on every get(), from the Context and
 * AccountChangeListener supplied by its two providers. No instance is cached.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class CacheStoreProvider implements Factory<TripRpcClient>  {
  public final Provider<Context> contextProvider;
  public final Provider<AccountChangeListener> storeProvider;

  public CacheStoreProvider(Provider<Context> contextProvider,
                                         Provider<AccountChangeListener> storeProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public final TripRpcClient get() {
    return new TripRpcClient(contextProvider.get(), storeProvider.get());
  }
}
