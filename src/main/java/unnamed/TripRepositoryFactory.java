/*
 * Dagger factory that creates a TripRepository on each get() and fills its freshness, trip store
 * and remote service fields from the providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TripRepositoryFactory implements Factory {
    public final Provider freshnessProvider;
    public final Provider remoteServiceProvider;
    public final Provider tripStoreProvider;

    /**
     * Providers are taken in the order freshness, trip store, remote service; a provider yielding
     * the wrong type makes its cast in get() throw ClassCastException.
     */
    public TripRepositoryFactory(Provider freshnessProvider2, Provider tripStoreProvider2, Provider remoteServiceProvider2) {
        this.freshnessProvider = freshnessProvider2;
        this.tripStoreProvider = tripStoreProvider2;
        this.remoteServiceProvider = remoteServiceProvider2;
    }

    @Override
    public final Object get() {
        TripRepository tripRepository = new TripRepository();
        tripRepository.freshness = (FreshnessPolicy) this.freshnessProvider.get();
        tripRepository.tripStore = (TripDatabase) this.tripStoreProvider.get();
        tripRepository.remoteService = (TripManager) this.remoteServiceProvider.get();
        return tripRepository;
    }
}
