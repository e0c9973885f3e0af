/*
 * Dagger factory that creates a TravelFeedRepository on each get() and injects its five dependency
 * fields. The repository creates its own cache and sync executor, so every instance has its own.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TravelFeedRepositoryFactory implements Factory {
    public final Provider detailsStoreProvider;
    public final Provider freshnessProvider;
    public final Provider pendingItemStoreProvider;
    public final Provider protoProvider;
    public final Provider remoteServiceProvider;

    /**
     * The third argument, named serializerProvider, is stored as protoProvider and later supplies
     * the FormatHelper.
     */
    public TravelFeedRepositoryFactory(Provider freshnessProvider2, Provider detailsStoreProvider2, Provider serializerProvider, Provider pendingItemStoreProvider2, Provider remoteServiceProvider2) {
        this.freshnessProvider = freshnessProvider2;
        this.detailsStoreProvider = detailsStoreProvider2;
        this.protoProvider = serializerProvider;
        this.pendingItemStoreProvider = pendingItemStoreProvider2;
        this.remoteServiceProvider = remoteServiceProvider2;
    }

    /**
     * Static helper that forwards its arguments unchanged and in the same order to the
     * constructor.
     */
    public static TravelFeedRepositoryFactory create(Provider freshnessProvider2, Provider detailsStoreProvider2, Provider serializerProvider, Provider pendingItemStoreProvider2, Provider remoteServiceProvider2) {
        return new TravelFeedRepositoryFactory(freshnessProvider2, detailsStoreProvider2, serializerProvider, pendingItemStoreProvider2, remoteServiceProvider2);
    }

    /**
     * Each provider is read once per call; a value of the wrong type makes its cast throw
     * ClassCastException.
     */
    @Override
    public final Object get() {
        TravelFeedRepository travelFeedRepository = new TravelFeedRepository();
        travelFeedRepository.freshness = (FreshnessPolicy) this.freshnessProvider.get();
        travelFeedRepository.detailsStore = (DataStore) this.detailsStoreProvider.get();
        travelFeedRepository.protoStore = (FormatHelper) this.protoProvider.get();
        travelFeedRepository.pendingItemStore = (TimestampQuery) this.pendingItemStoreProvider.get();
        travelFeedRepository.remoteService = (ItineraryClientHolder) this.remoteServiceProvider.get();
        return travelFeedRepository;
    }
}
