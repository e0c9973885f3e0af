package unnamed;

/**
 * Wraps the client holder in a new stack on every get().
 */
public final class UrlStackFactory implements Factory {
  public final Provider2 clientProvider;

  public UrlStackFactory(Provider2 httpClientHolderProvider) {
    this.clientProvider = httpClientHolderProvider;
  }

  @Override
  public final Object get() {
    return new ConfiguredUrlStack((HttpClientHolder) clientProvider.get());
  }
}
