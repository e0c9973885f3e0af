/*
 * Factory that creates a new SignCouponUrlTask on each get and gives it the itinerary service from
 * its provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignCouponUrlTaskFactory implements Factory {
    public final Provider serviceProvider;

    public SignCouponUrlTaskFactory(Provider service) {
        this.serviceProvider = service;
    }

    @Override
    public final Object get() {
        SignCouponUrlTask task = new SignCouponUrlTask();
        task.service = (ItineraryClient) this.serviceProvider.get();
        return task;
    }
}
