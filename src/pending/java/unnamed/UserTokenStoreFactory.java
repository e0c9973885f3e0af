package unnamed;

import android.content.Context;

public final class UserTokenStoreFactory implements Factory {
    public final Provider2 contextProvider;
    public final Provider2 accountProvider;
    public final Provider2 clockProvider;

    public UserTokenStoreFactory(
            Provider2 contextProvider,
            Provider2 accountProvider,
            Provider2 clockProvider) {
        this.contextProvider = contextProvider;
        this.accountProvider = accountProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Each call returns a new store. The casts require the providers to yield Context, UserManager
     * and FormatHelper.
     */
    @Override
    public final Object get() {
        return new UserTokenStore(
                (Context) contextProvider.get(),
                (UserManager) accountProvider.get(),
                (FormatHelper) clockProvider.get());
    }
}
