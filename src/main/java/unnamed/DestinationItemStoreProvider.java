/*
 * A Dagger factory that creates a new DestinationItemStore on every get(), using the Context from
 * its provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class DestinationItemStoreProvider implements Factory<DestinationItemStore> {
  public final Provider<Context> contextProvider;

  public DestinationItemStoreProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final DestinationItemStore get() {
    return new DestinationItemStore(contextProvider.get());
  }
}
