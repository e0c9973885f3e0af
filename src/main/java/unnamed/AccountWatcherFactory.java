/*
 * Dagger factory that builds a new AccountChangeListener on each get from the provided context and
 * UserManager; each instance registers itself with AccountManager as it is built.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class AccountWatcherFactory implements Factory {
    public final Provider contextProvider;
    public final Provider userManagerProvider;

    public AccountWatcherFactory(Provider contextProvider, Provider userManagerProvider) {
        this.contextProvider = contextProvider;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public final Object get() {
        return new AccountChangeListener((Context) this.contextProvider.get(), (UserManager) this.userManagerProvider.get());
    }
}
