/*
 * Factory producing a new EditTripTask per get, with its database and service taken from their
 * providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditTripTaskFactory implements Factory {
    public final Provider serviceProvider;
    public final Provider storeProvider;

    private EditTripTaskFactory(Provider store, Provider service) {
        this.storeProvider = store;
        this.serviceProvider = service;
    }

    /**
     * Creates the factory through the private constructor; the argument order is store, then
     * service.
     */
    public static EditTripTaskFactory create(Provider store, Provider service) {
        return new EditTripTaskFactory(store, service);
    }

    @Override
    public final Object get() {
        EditTripTask task = new EditTripTask();
        task.store = (TripDatabase) this.storeProvider.get();
        task.service = (ItineraryClient) this.serviceProvider.get();
        return task;
    }
}
