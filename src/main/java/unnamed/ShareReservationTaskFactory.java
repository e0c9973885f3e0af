/*
 * Factory that creates a new ShareReservationTask on each get and gives it the itinerary service
 * from the provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShareReservationTaskFactory implements Factory {
    public final Provider serviceProvider;

    public ShareReservationTaskFactory(Provider service) {
        this.serviceProvider = service;
    }

    @Override
    public final Object get() {
        ShareReservationTask task = new ShareReservationTask();
        task.service = (ItineraryClient) this.serviceProvider.get();
        return task;
    }
}
