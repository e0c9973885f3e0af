/*
 * Dagger factory that wraps each client from its provider in a new HttpClientHolder.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;
import com.squareup.okhttp.OkHttpClient;

/**
 * Provider for {@link HttpClientHolder}.
 */
public final class HttpClientHolderProvider implements Factory {
  public final Provider clientProvider;

  public HttpClientHolderProvider(
      Provider clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public final Object get() {
    // The holder changes the client's timeouts, so if the provider hands out a shared client,
    // every user of it sees the change.
    return new HttpClientHolder((OkHttpClient) clientProvider.get());
  }
}
