/*
 * Dagger factory that builds a FreshnessPolicy by field injection: each get() call creates a new
 * instance and fills all seven public fields from the matching providers. The constructor takes
 * the providers in a fixed positional order that callers must follow, because every parameter has
 * the raw Provider type and a swap would not be caught at compile time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FreshnessPolicyFactory implements Factory {
    public final Provider clockProvider;
    public final Provider eventLoggerProvider;
    public final Provider freshnessStoreProvider;
    public final Provider itineraryStoreProvider;
    public final Provider moodStoreProvider;
    public final Provider protoSerializerProvider;
    public final Provider userStoreProvider;

    public FreshnessPolicyFactory(Provider userStoreProvider2, Provider eventLoggerProvider2, Provider clockProvider2, Provider itineraryStoreProvider2, Provider moodStoreProvider2, Provider freshnessStoreProvider2, Provider protoSerializerProvider2) {
        this.userStoreProvider = userStoreProvider2;
        this.eventLoggerProvider = eventLoggerProvider2;
        this.clockProvider = clockProvider2;
        this.itineraryStoreProvider = itineraryStoreProvider2;
        this.moodStoreProvider = moodStoreProvider2;
        this.freshnessStoreProvider = freshnessStoreProvider2;
        this.protoSerializerProvider = protoSerializerProvider2;
    }

    /**
     * Each provider is read on every call, so whether dependencies are shared depends on those
     * providers; a provider returning the wrong type fails here with ClassCastException.
     */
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
