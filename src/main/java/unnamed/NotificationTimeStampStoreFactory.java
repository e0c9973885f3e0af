/*
 * Dagger factory that builds a new NotificationTimeStampStore on every get from the provided
 * Context and UserManager, so each store has its own preferences cache.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class NotificationTimeStampStoreFactory implements Factory {
    public final Provider accountProvider;
    public final Provider contextProvider;

    public NotificationTimeStampStoreFactory(
            Provider contextProvider, Provider accountProvider) {
        this.contextProvider = contextProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public final Object get() {
        return new NotificationTimeStampStore(
                (Context) contextProvider.get(),
                (UserManager) accountProvider.get());
    }
}
