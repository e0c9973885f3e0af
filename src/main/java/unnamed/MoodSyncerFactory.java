/*
 * Builds a new MoodSyncer on each get() by assigning values from three providers.
 * repositoryProvider fills urlQueue and storeProvider fills moodStore. Wrong-typed values throw
 * ClassCastException at the cast.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MoodSyncerFactory
        implements Factory {
    public final Provider repositoryProvider;
    public final Provider storeProvider;
    public final Provider serviceProvider;

    public MoodSyncerFactory(Provider repositoryProvider, Provider storeProvider, Provider serviceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final Object get() {
        MoodSyncer instance = new MoodSyncer();
        instance.urlQueue = (DownloadBatchManager) repositoryProvider.get();
        instance.moodStore = (TripRpcClient) storeProvider.get();
        instance.service = (ItineraryClient) serviceProvider.get();
        return instance;
    }
}
