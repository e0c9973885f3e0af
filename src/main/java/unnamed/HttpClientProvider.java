/*
 * Stateless Dagger factory, shared as one instance, that builds a new TLS-configured OkHttpClient
 * on every get through TlsClientFactory.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.squareup.okhttp.OkHttpClient;

/**
 * Provider for a {@code OkHttpClient}.
 */
public final class HttpClientProvider implements Factory {
  public static final HttpClientProvider INSTANCE = new HttpClientProvider();

  @Override
  public final Object get() {
    return
        Preconditions.checkNotNull(
            TlsClientFactory.createTlsClient(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
