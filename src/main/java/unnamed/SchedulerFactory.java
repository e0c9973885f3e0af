/*
 * A Dagger factory that returns a new ArrivalFactory on each get(), passing the stored provider
 * through without resolving it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SchedulerFactory implements Factory {
    public final Provider ctxProvider;

    public SchedulerFactory(Provider ctxProvider) {
        this.ctxProvider = ctxProvider;
    }

    @Override
    public final Object get() {
        return new ArrivalFactory(ctxProvider);
    }
}
