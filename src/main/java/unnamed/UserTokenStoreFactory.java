/*
 * Dagger factory that builds a new UserTokenStore on each get, casting the three provided objects
 * to Context, UserManager and FormatHelper in constructor order; a provider of another type fails
 * with ClassCastException.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class UserTokenStoreFactory implements Factory {
    public final Provider contextProvider;
    public final Provider accountProvider;
    public final Provider clockProvider;

    public UserTokenStoreFactory(
            Provider contextProvider,
            Provider accountProvider,
            Provider clockProvider) {
        this.contextProvider = contextProvider;
        this.accountProvider = accountProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        return new UserTokenStore(
                (Context) contextProvider.get(),
                (UserManager) accountProvider.get(),
                (FormatHelper) clockProvider.get());
    }
}
