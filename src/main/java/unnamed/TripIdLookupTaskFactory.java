/*
 * Factory that creates a new TripIdLookupTask on each get, giving it the itinerary store from its
 * provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TripIdLookupTaskFactory implements Factory {
    public final Provider serviceProvider;

    public TripIdLookupTaskFactory(Provider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final Object get() {
        TripIdLookupTask task = new TripIdLookupTask();
        task.service = (ItineraryStore) this.serviceProvider.get();
        return task;
    }
}
