/*
 * Factory that creates a new TripSyncTask on each get, giving it the itinerary service from its
 * provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TripSyncTaskFactory implements Factory {
    public final Provider serviceProvider;

    private TripSyncTaskFactory(Provider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    /**
     * Creates the factory through the private constructor.
     */
    public static TripSyncTaskFactory create(Provider serviceProvider) {
        return new TripSyncTaskFactory(serviceProvider);
    }

    @Override
    public final Object get() {
        TripSyncTask task = new TripSyncTask();
        task.service = (ItineraryClient) this.serviceProvider.get();
        return task;
    }
}
