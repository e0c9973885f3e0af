/*
 * Dagger factory yielding the UserManager's accountId; it calls
 * MainThreadChecks.checkNotMainThread after obtaining the manager and before reading the ID.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExtraProvider implements Factory {
    public final Provider accountProvider;

    public ExtraProvider(Provider accountProvider) {
        this.accountProvider = accountProvider;
    }

    @Override
    public final Object get() {
        UserManager manager = (UserManager) accountProvider.get();
        MainThreadChecks.checkNotMainThread();
        return manager.accountId;
    }
}
