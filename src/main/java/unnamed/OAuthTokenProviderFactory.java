/*
 * Builds a new OAuthTokenProviderImpl on every get call and fills its auth service and account
 * lookup fields from the two injected providers. Because of the casts, a provider of the wrong
 * type fails with ClassCastException at get time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for producing the OAuth token provider.
 */
public final class OAuthTokenProviderFactory implements Factory {
  public final Provider authServiceProvider;
  public final Provider accountLookupProvider;

  public OAuthTokenProviderFactory(Provider authServiceProvider, Provider accountLookupProvider) {
    this.authServiceProvider = authServiceProvider;
    this.accountLookupProvider = accountLookupProvider;
  }

  @Override
  public final Object get() {
    OAuthTokenProviderImpl provider = new OAuthTokenProviderImpl();
    provider.authService = (AuthTokenApi) authServiceProvider.get();
    provider.accountLookup = (UserManager) accountLookupProvider.get();
    return provider;
  }
}
