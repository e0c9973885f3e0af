/*
 * Dagger factory that builds a new ExpiringCache on every get. It resolves the repository from one
 * provider and passes the other provider on unresolved.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExpiringCacheFactory implements Factory {
    public final Provider sourceProvider;
    public final Provider storeProvider;

    public ExpiringCacheFactory(
            Provider sourceProvider, Provider storeProvider) {
        this.sourceProvider = sourceProvider;
        this.storeProvider = storeProvider;
    }

    public static ExpiringCacheFactory newInstance(
            Provider sourceProvider, Provider storeProvider) {
        return new ExpiringCacheFactory(sourceProvider, storeProvider);
    }

    @Override
    public final Object get() {
        // The store provider itself, not a value from it, is handed to ExpiringCache, which gives
        // it to its LocalizedCache constructor.
        return new ExpiringCache((PlaceRepository) sourceProvider.get(), storeProvider);
    }
}
