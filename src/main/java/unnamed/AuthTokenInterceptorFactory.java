/*
 * Creates a new AuthTokenInterceptor on each get and wires its token source and account lookup
 * from the two providers. The interceptor's account stays null until setAccountName is called on
 * it.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AuthTokenInterceptorFactory implements Factory {
    public final Provider tokenSourceProvider;
    public final Provider userManagerProvider;

    public AuthTokenInterceptorFactory(Provider tokenSource, Provider userManager) {
        this.tokenSourceProvider = tokenSource;
        this.userManagerProvider = userManager;
    }

    @Override
    public final Object get() {
        AuthTokenInterceptor authInterceptor = new AuthTokenInterceptor();
        authInterceptor.tokenSource = (TokenSource) this.tokenSourceProvider.get();
        authInterceptor.accountChooser = (UserManager) this.userManagerProvider.get();
        return authInterceptor;
    }
}
