/*
 * A Dagger factory whose get reports whether the provided UserManager has a Google account; each
 * call asks again and nothing is cached.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HasGoogleAccountFactory implements Factory {
    public final Provider accountProvider;

    public HasGoogleAccountFactory(Provider accountProvider) {
        this.accountProvider = accountProvider;
    }

    @Override
    public final Object get() {
        // The boolean result is returned boxed.
        return ((UserManager) accountProvider.get()).hasGoogleAccount();
    }
}
