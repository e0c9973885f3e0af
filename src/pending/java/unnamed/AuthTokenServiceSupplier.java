package unnamed;

import android.content.Context;

/**
 * Builds a new AuthTokenService on every get.
 */
public final class AuthTokenServiceSupplier implements Factory {
    public final Provider2 contextProvider;

    public AuthTokenServiceSupplier(Provider2 contextProvider) {
        super();
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new AuthTokenService((Context) this.contextProvider.get());
    }
}
