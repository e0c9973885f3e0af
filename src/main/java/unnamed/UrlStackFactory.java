/*
 * Dagger factory that wraps the provided HttpClientHolder in a new ConfiguredUrlStack on each get
 * call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UrlStackFactory implements Factory {
  public final Provider clientProvider;

  public UrlStackFactory(Provider httpClientHolderProvider) {
    this.clientProvider = httpClientHolderProvider;
  }

  @Override
  public final Object get() {
    return new ConfiguredUrlStack((HttpClientHolder) clientProvider.get());
  }
}
