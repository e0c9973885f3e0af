package unnamed;

/**
 * Factory for producing the OAuth token provider.
 */
public final class OAuthTokenProviderFactory implements Factory {
  public final Provider2 authServiceProvider;
  public final Provider2 accountLookupProvider;

  public OAuthTokenProviderFactory(Provider2 authServiceProvider, Provider2 accountLookupProvider) {
    this.authServiceProvider = authServiceProvider;
    this.accountLookupProvider = accountLookupProvider;
  }

  @Override
  public final Object createProvider() {
    // Each call builds a new instance and pulls both dependencies from their providers at that
    // time.
    OAuthTokenProviderImpl provider = new OAuthTokenProviderImpl();
    provider.authService = (AuthTokenApi) authServiceProvider.get();
    provider.accountLookup = (AccountLookup) accountLookupProvider.get();
    return provider;
  }
}
