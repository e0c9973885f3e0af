/*
 * Assembles a TripCreationTask on every get(), taking each of its four dependencies from its own
 * provider. The constructor order is destination cache, place client, trip repository, then trip
 * service. Because each Provider is untyped, passing them in a different order would fail only at
 * a cast inside get(), not at construction.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TripCreationTaskFactory implements Factory {
    public final Provider destinationCacheProvider;
    public final Provider placeServiceProvider;
    public final Provider tripRepositoryProvider;
    public final Provider tripServiceProvider;

    public TripCreationTaskFactory(Provider provider2, Provider provider22, Provider provider23, Provider provider24) {
        this.destinationCacheProvider = provider2;
        this.placeServiceProvider = provider22;
        this.tripRepositoryProvider = provider23;
        this.tripServiceProvider = provider24;
    }

    @Override
    public final Object get() {
        TripCreationTask tripCreationTask = new TripCreationTask();
        tripCreationTask.destinationCache = (ExpiringCache) this.destinationCacheProvider.get();
        tripCreationTask.placeService = (ItineraryClient) this.placeServiceProvider.get();
        tripCreationTask.tripRepository = (TripDatabase) this.tripRepositoryProvider.get();
        tripCreationTask.tripService = (TravelService) this.tripServiceProvider.get();
        return tripCreationTask;
    }
}
