/*
 * Dagger factory that returns a new TripDao built from the provided Context on each get().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class TripDaoFactory implements Factory {
    public final Provider contextProvider;

    public TripDaoFactory(Provider contextProvider2) {
        this.contextProvider = contextProvider2;
    }

    @Override
    public final Object get() {
        return new TripDao((Context) this.contextProvider.get());
    }
}
