/*
 * A Dagger factory that builds a new TripStore on each get() call from its provider's Context; it
 * shares TripStore's package, so it can reach the package-private constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class TripStoreFactory
        implements Factory {
    public final Provider provider;

    public TripStoreFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new TripStore((Context) provider.get());
    }
}
