/*
 * A Dagger factory that creates a new ScheduleFactory on each get(), with the stored provider
 * passed through unresolved.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SunsetDataFactory implements Factory {
    public final Provider provider;

    public SunsetDataFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new ScheduleFactory(provider);
    }
}
