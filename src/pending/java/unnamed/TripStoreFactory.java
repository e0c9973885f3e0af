package unnamed;

import android.content.Context;

public final class TripStoreFactory
        implements InstanceFactory {
    public final Provider2 provider;

    public TripStoreFactory(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new TripStore((Context) provider.get());
    }
}
