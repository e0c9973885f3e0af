package unnamed;

/**
 * Creates a new TripRepository on every get(), taking each dependency from its provider at that
 * moment.
 */
public final class TripRepositoryFactory implements Factory {
    public final Provider2 freshnessProvider;
    public final Provider2 remoteServiceProvider;
    public final Provider2 tripStoreProvider;

    public TripRepositoryFactory(Provider2 freshnessProvider2, Provider2 tripStoreProvider2, Provider2 remoteServiceProvider2) {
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
