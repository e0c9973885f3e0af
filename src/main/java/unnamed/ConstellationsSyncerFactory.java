/*
 * Builds a new ConstellationsSyncer on each get() by pulling the store, analytics, service and
 * helper from their providers and assigning them to its fields. Every call yields a fresh
 * instance. A provider that returns the wrong type makes the cast throw ClassCastException.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConstellationsSyncerFactory
        implements Factory {

    public final Provider storeProvider;
    public final Provider analyticsProvider;
    public final Provider serviceProvider;
    public final Provider helperProvider;

    public ConstellationsSyncerFactory(Provider storeProvider, Provider analyticsProvider,
                                       Provider serviceProvider, Provider helperProvider) {
        this.storeProvider = storeProvider;
        this.analyticsProvider = analyticsProvider;
        this.serviceProvider = serviceProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public final Object get() {
        ConstellationsSyncer instance = new ConstellationsSyncer();
        instance.store = (TripDao) storeProvider.get();
        instance.analytics = (CounterLogger) analyticsProvider.get();
        instance.service = (ItineraryClient) serviceProvider.get();
        instance.helper = (FormatHelper) helperProvider.get();
        return instance;
    }
}
