package unnamed;

/**
 * Provider for {@link HttpClientHolder}.
 */
public final class HttpClientHolderProvider implements InstanceFactory {
  public final InstanceProvider clientProvider;

  public HttpClientHolderProvider(
      InstanceProvider clientProvider) {
    this.clientProvider = clientProvider;
  }

  /**
   * Builds a new holder around a client from clientProvider on each call.
   */
  @Override
  public final Object get() {
    return new HttpClientHolder((HttpClient) clientProvider.provide());
  }
}
