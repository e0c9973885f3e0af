package unnamed;

import android.content.Context;

public final class DataStoreFactory
        implements InstanceFactory {
    public final Provider2 provider;

    public DataStoreFactory(Provider2 provider) {
        this.provider = provider;
    }

    /**
     * Each call builds a new DataStore from the provider's Context; nothing is cached.
     */
    @Override
    public final Object get() {
        return new DataStore((Context) provider.get());
    }
}
