/*
 * A Dagger factory that returns a new HoursSource on each get(), passing the stored provider
 * through unresolved instead of calling get() on it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResolverFactory implements Factory {
    public final Provider notifierProvider;

    public ResolverFactory(Provider notifierProvider) {
        this.notifierProvider = notifierProvider;
    }

    @Override
    public final Object get() {
        return new HoursSource(notifierProvider);
    }
}
