/*
 * Returns the accountId field of the provided UserManager at call time. This is null when nothing
 * is selected, because getDefaultAccountId is not called.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserManagerAccountIdFactory
        implements Factory {

    public final Provider userManagerProvider;

    public UserManagerAccountIdFactory(Provider userManagerProvider) {
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public final Object get() {
        return ((UserManager) userManagerProvider.get()).accountId;
    }
}
