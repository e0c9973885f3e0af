/*
 * Creates a UserManager from the provided context and then sets its accountIdResolver. The
 * constructor reads the saved selection before the resolver is set. That path goes through
 * getSortedGoogleAccounts and findAccountByName, which do not use the resolver.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class UserManagerFactory implements Factory {
    public final Provider contextProvider;
    public final Provider resolverProvider;

    public UserManagerFactory(Provider contextProvider, Provider resolverProvider) {
        this.contextProvider = contextProvider;
        this.resolverProvider = resolverProvider;
    }

    @Override
    public final Object get() {
        UserManager instance = new UserManager((Context) contextProvider.get());
        instance.accountIdResolver = (AuthTokenApi) resolverProvider.get();
        return instance;
    }
}
