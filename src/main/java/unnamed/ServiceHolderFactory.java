/*
 * Resolves the service once when get() is called, but stores the provider itself uncalled, so its
 * value is obtained later by whoever uses the holder. Each call returns a new holder.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceHolderFactory
        implements Factory {

    public final Provider serviceProvider;
    public final Provider provider;

    public ServiceHolderFactory(Provider serviceProvider, Provider provider) {
        this.serviceProvider = serviceProvider;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ServiceHolder instance = new ServiceHolder();
        instance.service = (ItineraryClient) serviceProvider.get();
        instance.provider = provider;
        return instance;
    }
}
