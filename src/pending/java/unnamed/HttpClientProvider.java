package unnamed;

/**
 * Provider for a {@code HttpClient}.
 */
public final class HttpClientProvider implements InstanceFactory {
  public static final HttpClientProvider INSTANCE = new HttpClientProvider();

  /**
   * Each call creates a new client, which must not be null.
   */
  @Override
  public final Object get() {
    return
        (HttpClient) ProvisionChecks.checkNotNull(
            TlsClientFactory.createTlsClient(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
