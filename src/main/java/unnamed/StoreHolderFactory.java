/*
 * Turns a provider of ItineraryClient into a provider of holders, resolving the client only when
 * get() runs, so each holder gets whatever repoProvider yields at that time.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Returns a new ItineraryClientHolder on each get().
 */
public final class StoreHolderFactory implements Provider {
  public final Provider repoProvider;

  public StoreHolderFactory(Provider repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static StoreHolderFactory create(Provider repoProvider) {
    return new StoreHolderFactory(repoProvider);
  }

  @Override
  public final Object get() {
    ItineraryClientHolder instance = new ItineraryClientHolder();
    instance.repo = (ItineraryClient) this.repoProvider.get();
    return instance;
  }
}
