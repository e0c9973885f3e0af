package unnamed;

/**
 * Creates a new DestinationLoader per call, resolving each dependency from its provider.
 */
public final class DestinationLoaderFactory implements ofb {
    public final pfh entityRepositoryProvider;
    public final pfh moodRepositoryProvider;
    public final pfh tripMetadataRepositoryProvider;
    public final pfh recommenderProvider;
    public final pfh localeProvider;
    public final pfh poiListManagerProvider;
    public final pfh configProvider;

    public DestinationLoaderFactory(pfh entityRepositoryProvider, pfh moodRepositoryProvider,
            pfh tripMetadataRepositoryProvider, pfh recommenderProvider, pfh localeProvider,
            pfh poiListManagerProvider, pfh configProvider) {
        this.entityRepositoryProvider = entityRepositoryProvider;
        this.moodRepositoryProvider = moodRepositoryProvider;
        this.tripMetadataRepositoryProvider = tripMetadataRepositoryProvider;
        this.recommenderProvider = recommenderProvider;
        this.localeProvider = localeProvider;
        this.poiListManagerProvider = poiListManagerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object a() {
        DestinationLoader destinationLoader = new DestinationLoader();
        destinationLoader.entityRepository = (EntityRepository) entityRepositoryProvider.a();
        destinationLoader.moodRepository = (EntityService) moodRepositoryProvider.a();
        destinationLoader.tripMetadataRepository = (TripRepository) tripMetadataRepositoryProvider.a();
        destinationLoader.recommender = (TwiddleRanker) recommenderProvider.a();
        // The provider itself is stored, not its value, so the loader reads the current locale
        // each time it stores a result.
        destinationLoader.locale = localeProvider;
        destinationLoader.starProvider = (PoiListManager) poiListManagerProvider.a();
        destinationLoader.config = (ConfigReader) configProvider.a();
        return destinationLoader;
    }
}
