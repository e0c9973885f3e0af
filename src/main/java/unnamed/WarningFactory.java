/*
 * A Dagger factory that returns a new Scheduler on every get(), passing the stored provider
 * through without resolving it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WarningFactory implements Factory {
    public final Provider contextProvider2;

    public WarningFactory(Provider contextProvider2) {
        this.contextProvider2 = contextProvider2;
    }

    @Override
    public final Object get() {
        return new Scheduler(contextProvider2);
    }
}
