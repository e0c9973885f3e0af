package unnamed;

/**
 * Each provider fills one field. Some names differ: detailsStoreProvider fills downloadChecker,
 * rpcProvider fills entityFetcher, mapsProvider fills mapsAvailability, and searchBuilderProvider
 * fills searchParamsBuilder.
 */
public final class PlaceEntityRepositoryFactory implements Provider {
    public final Provider2 cachePolicyProvider;
    public final Provider2 detailsStoreProvider;
    public final Provider2 entityStoreProvider;
    public final Provider2 featureFlagsProvider;
    public final Provider2 listCacheManagerProvider;
    public final Provider2 mapsProvider;
    public final Provider2 rpcClientProvider;
    public final Provider2 rpcProvider;
    public final Provider2 searchBuilderProvider;
    public final Provider2 settingsProvider;
    public final Provider2 tripProvider;

    /**
     * Every parameter has the same type, so swapping two still compiles but wires the wrong
     * object.
     */
    public PlaceEntityRepositoryFactory(Provider2 listCacheManagerProvider, Provider2 cachePolicyProvider, Provider2 detailsStoreProvider, Provider2 rpcProvider, Provider2 entityStoreProvider, Provider2 rpcClientProvider, Provider2 settingsProvider, Provider2 featureFlagsProvider, Provider2 mapsProvider, Provider2 searchBuilderProvider, Provider2 tripProvider) {
        this.listCacheManagerProvider = listCacheManagerProvider;
        this.cachePolicyProvider = cachePolicyProvider;
        this.detailsStoreProvider = detailsStoreProvider;
        this.rpcProvider = rpcProvider;
        this.entityStoreProvider = entityStoreProvider;
        this.rpcClientProvider = rpcClientProvider;
        this.settingsProvider = settingsProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.mapsProvider = mapsProvider;
        this.searchBuilderProvider = searchBuilderProvider;
        this.tripProvider = tripProvider;
    }

    @Override
    public final Object get() {
        // Each get() builds a new instance with its own memory cache.
        PlaceEntityRepository placeEntityRepository = new PlaceEntityRepository();
        placeEntityRepository.listCacheManager = (PoiListManager) this.listCacheManagerProvider.get();
        placeEntityRepository.cachePolicy = (FreshnessPolicy) this.cachePolicyProvider.get();
        placeEntityRepository.downloadChecker = (TripStatusGateway) this.detailsStoreProvider.get();
        placeEntityRepository.entityFetcher = (GuideManager) this.rpcProvider.get();
        placeEntityRepository.entityStore = (DataStore) this.entityStoreProvider.get();
        placeEntityRepository.rpcClient = (ItineraryClient) this.rpcClientProvider.get();
        placeEntityRepository.settings = (PlaceRepository) this.settingsProvider.get();
        placeEntityRepository.featureFlags = (ConfigReader) this.featureFlagsProvider.get();
        placeEntityRepository.mapsAvailability = (Preferences) this.mapsProvider.get();
        placeEntityRepository.searchParamsBuilder = (TripDatabase) this.searchBuilderProvider.get();
        placeEntityRepository.tripRepository = (TripRepository) this.tripProvider.get();
        return placeEntityRepository;
    }
}
