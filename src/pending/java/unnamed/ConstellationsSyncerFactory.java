package unnamed;

/**
 * Creates a new ConstellationsSyncer on each get, with all four dependencies set from their
 * providers. Its fields have no other setter.
 */
public final class ConstellationsSyncerFactory
        implements InstanceFactory {

    public final Provider2 storeProvider;
    public final Provider2 analyticsProvider;
    public final Provider2 serviceProvider;
    public final Provider2 helperProvider;

    public ConstellationsSyncerFactory(Provider2 storeProvider, Provider2 analyticsProvider,
                                       Provider2 serviceProvider, Provider2 helperProvider) {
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
        instance.service = (TripRepo) serviceProvider.get();
        instance.helper = (FormatHelper) helperProvider.get();
        return instance;
    }
}
