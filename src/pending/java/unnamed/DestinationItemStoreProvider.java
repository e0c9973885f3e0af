package unnamed;

import android.content.Context;

public final class DestinationItemStoreProvider implements Factory<DestinationItemStore> {
  public final Provider2<Context> contextProvider;

  public DestinationItemStoreProvider(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new store on every get().
   */
  @Override
  public final DestinationItemStore get() {
    return new DestinationItemStore(contextProvider.get());
  }
}
