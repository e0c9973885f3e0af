/*
 * Builds a fresh DestinationLoader on each get and assigns each of its public fields from the
 * matching provider. The loader's constructor takes no arguments, so it is usable only after this
 * wiring. Each loader starts with an empty cache, although all loaders share the static lock.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DestinationLoaderFactory implements Factory {
    public final Provider entityRepositoryProvider;
    public final Provider moodRepositoryProvider;
    public final Provider tripMetadataRepositoryProvider;
    public final Provider recommenderProvider;
    public final Provider localeProvider;
    public final Provider poiListManagerProvider;
    public final Provider configProvider;

    public DestinationLoaderFactory(Provider entityRepositoryProvider, Provider moodRepositoryProvider,
            Provider tripMetadataRepositoryProvider, Provider recommenderProvider, Provider localeProvider,
            Provider poiListManagerProvider, Provider configProvider) {
        this.entityRepositoryProvider = entityRepositoryProvider;
        this.moodRepositoryProvider = moodRepositoryProvider;
        this.tripMetadataRepositoryProvider = tripMetadataRepositoryProvider;
        this.recommenderProvider = recommenderProvider;
        this.localeProvider = localeProvider;
        this.poiListManagerProvider = poiListManagerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        DestinationLoader destinationLoader = new DestinationLoader();
        destinationLoader.entityRepository = (FeedService) entityRepositoryProvider.get();
        destinationLoader.moodRepository = (EntityService) moodRepositoryProvider.get();
        destinationLoader.tripMetadataRepository = (TripRepository) tripMetadataRepositoryProvider.get();
        destinationLoader.recommender = (TwiddleRanker) recommenderProvider.get();
        // The provider itself is stored rather than its value, so the loader reads the current
        // locale at each successful load.
        destinationLoader.locale = localeProvider;
        destinationLoader.starProvider = (PoiListManager) poiListManagerProvider.get();
        // These flags decide, at load time, whether the star registry is fetched.
        destinationLoader.config = (FeatureFlags) configProvider.get();
        return destinationLoader;
    }
}
