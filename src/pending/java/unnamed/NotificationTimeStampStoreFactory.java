package unnamed;

import android.content.Context;

public final class NotificationTimeStampStoreFactory implements Factory {
    public final Provider2 accountProvider;
    public final Provider2 contextProvider;

    public NotificationTimeStampStoreFactory(
            Provider2 contextProvider, Provider2 accountProvider) {
        this.contextProvider = contextProvider;
        this.accountProvider = accountProvider;
    }

    /**
     * Each call returns a new store, each with its own preferences cache.
     */
    @Override
    public final Object get() {
        return new NotificationTimeStampStore(
                (Context) contextProvider.get(),
                (UserManager) accountProvider.get());
    }
}
