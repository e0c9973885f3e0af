package unnamed;

import android.content.Context;

/**
 * Returns a new TipsRepository on every get().
 */
public final class TipsRepositoryProvider implements Factory<TipsRepository> {
  public final Provider2<Context> contextProvider;

  public TipsRepositoryProvider(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final TipsRepository get() {
    return new TipsRepository(contextProvider.get());
  }
}
