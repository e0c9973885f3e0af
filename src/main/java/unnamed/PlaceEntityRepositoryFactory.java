/*
 * Provider that builds a new PlaceEntityRepository on each get() and fills all eleven dependency
 * fields from its own providers, so separate repositories never share their memory caches.
 */
package unnamed;

import javax.inject.Provider;

public final class PlaceEntityRepositoryFactory implements Provider {
    public final Provider cachePolicyProvider;
    public final Provider detailsStoreProvider;
    public final Provider entityStoreProvider;
    public final Provider featureFlagsProvider;
    public final Provider listCacheManagerProvider;
    public final Provider mapsProvider;
    public final Provider rpcClientProvider;
    public final Provider rpcProvider;
    public final Provider searchBuilderProvider;
    public final Provider settingsProvider;
    public final Provider tripProvider;

    /**
     * The parameter order differs from the field order, so callers must pass the providers
     * positionally in exactly this order.
     */
    public PlaceEntityRepositoryFactory(Provider listCacheManagerProvider, Provider cachePolicyProvider, Provider detailsStoreProvider, Provider rpcProvider, Provider entityStoreProvider, Provider rpcClientProvider, Provider settingsProvider, Provider featureFlagsProvider, Provider mapsProvider, Provider searchBuilderProvider, Provider tripProvider) {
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
        PlaceEntityRepository placeEntityRepository = new PlaceEntityRepository();
        placeEntityRepository.listCacheManager = (PoiListManager) this.listCacheManagerProvider.get();
        placeEntityRepository.cachePolicy = (FreshnessPolicy) this.cachePolicyProvider.get();
        // Several providers feed fields with other names: detailsStoreProvider supplies
        // downloadChecker, rpcProvider supplies entityFetcher, mapsProvider supplies
        // mapsAvailability and searchBuilderProvider supplies searchParamsBuilder. Each value is
        // cast to its field's type, so a provider of the wrong type fails here with
        // ClassCastException.
        placeEntityRepository.downloadChecker = (TripStatusGateway) this.detailsStoreProvider.get();
        placeEntityRepository.entityFetcher = (GuideManager) this.rpcProvider.get();
        placeEntityRepository.entityStore = (DataStore) this.entityStoreProvider.get();
        placeEntityRepository.rpcClient = (ItineraryClient) this.rpcClientProvider.get();
        placeEntityRepository.settings = (PlaceRepository) this.settingsProvider.get();
        placeEntityRepository.featureFlags = (FeatureFlags) this.featureFlagsProvider.get();
        placeEntityRepository.mapsAvailability = (Preferences) this.mapsProvider.get();
        placeEntityRepository.searchParamsBuilder = (TripDatabase) this.searchBuilderProvider.get();
        placeEntityRepository.tripRepository = (TripRepository) this.tripProvider.get();
        return placeEntityRepository;
    }
}
