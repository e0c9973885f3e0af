/*
 * Dagger factory that builds a new AuthTokenService on each get, reading the Context from the
 * wrapped provider at that moment rather than at construction.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class AuthTokenServiceSupplier implements Factory {
    public final Provider contextProvider;

    public AuthTokenServiceSupplier(Provider contextProvider) {
        super();
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new AuthTokenService((Context) this.contextProvider.get());
    }
}
