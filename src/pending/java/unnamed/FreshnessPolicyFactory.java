package unnamed;

/**
 * Creates a new FreshnessPolicy on every get(), taking each of its seven dependencies from its
 * provider at that moment.
 */
public final class FreshnessPolicyFactory implements Factory {
    public final Provider2 clockProvider;
    public final Provider2 eventLoggerProvider;
    public final Provider2 freshnessStoreProvider;
    public final Provider2 itineraryStoreProvider;
    public final Provider2 moodStoreProvider;
    public final Provider2 protoSerializerProvider;
    public final Provider2 userStoreProvider;

    /**
     * The order is user store, event logger, clock, itinerary store, mood store, freshness store,
     * proto serializer. Swapping two providers would fail only at the casts in get().
     */
    public FreshnessPolicyFactory(Provider2 userStoreProvider2, Provider2 eventLoggerProvider2, Provider2 clockProvider2, Provider2 itineraryStoreProvider2, Provider2 moodStoreProvider2, Provider2 freshnessStoreProvider2, Provider2 protoSerializerProvider2) {
        this.userStoreProvider = userStoreProvider2;
        this.eventLoggerProvider = eventLoggerProvider2;
        this.clockProvider = clockProvider2;
        this.itineraryStoreProvider = itineraryStoreProvider2;
        this.moodStoreProvider = moodStoreProvider2;
        this.freshnessStoreProvider = freshnessStoreProvider2;
        this.protoSerializerProvider = protoSerializerProvider2;
    }

    @Override
    public final Object get() {
        FreshnessPolicy freshnessPolicy = new FreshnessPolicy();
        freshnessPolicy.userStore = (AccountChangeListener) this.userStoreProvider.get();
        freshnessPolicy.eventLogger = (CounterLogger) this.eventLoggerProvider.get();
        freshnessPolicy.clock = (LocaleChangeTracker) this.clockProvider.get();
        freshnessPolicy.itineraryStore = (ItineraryStore) this.itineraryStoreProvider.get();
        freshnessPolicy.moodStore = (TripRpcClient) this.moodStoreProvider.get();
        freshnessPolicy.freshnessStore = (TripDatabase) this.freshnessStoreProvider.get();
        freshnessPolicy.protoSerializer = (FormatHelper) this.protoSerializerProvider.get();
        return freshnessPolicy;
    }
}
