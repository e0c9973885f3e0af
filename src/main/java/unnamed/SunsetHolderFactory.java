/*
 * A Dagger factory that resolves its provider on each get(), casts the result to ScheduleFactory
 * and wraps it in a new SunsetDataHolder.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SunsetHolderFactory implements Factory {
    public final Provider scheduleProvider;

    public SunsetHolderFactory(Provider scheduleProvider) {
        this.scheduleProvider = scheduleProvider;
    }

    @Override
    public final Object get() {
        return new SunsetDataHolder((ScheduleFactory) scheduleProvider.get());
    }
}
