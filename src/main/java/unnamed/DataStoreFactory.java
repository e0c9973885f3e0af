/*
 * A Dagger factory that builds a new DataStore on each get() call from the Context its provider
 * supplies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class DataStoreFactory
        implements Factory {
    public final Provider provider;

    public DataStoreFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new DataStore((Context) provider.get());
    }
}
