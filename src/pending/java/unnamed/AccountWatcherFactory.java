package unnamed;

import android.content.Context;

public final class AccountWatcherFactory implements Factory {
    public final Provider2 contextProvider;
    public final Provider2 userManagerProvider;

    public AccountWatcherFactory(Provider2 contextProvider, Provider2 userManagerProvider) {
        this.contextProvider = contextProvider;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public final Object get() {
        // Each call makes a new listener, and each listener registers itself with AccountManager
        // in its constructor.
        return new AccountChangeListener((Context) this.contextProvider.get(), (UserManager) this.userManagerProvider.get());
    }
}
