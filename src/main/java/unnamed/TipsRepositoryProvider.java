/*
 * A Dagger factory that creates a new TipsRepository on every get(), using the Context from its
 * provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class TipsRepositoryProvider implements Factory<TipsRepository> {
  public final Provider<Context> contextProvider;

  public TipsRepositoryProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final TipsRepository get() {
    return new TipsRepository(contextProvider.get());
  }
}
