/*
 * A Dagger factory that produces a new SunsetDependencies on every get().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SunsetDependencies. The providers are resolved in order and cast to store,
 * preferences and arrival factory.
 */
public final class SunsetDependenciesFactory implements Factory {
    public final Provider context;
    public final Provider timelineProvider;
    public final Provider itineraryPlannerProvider;

    public SunsetDependenciesFactory(Provider context, Provider timelineProvider, Provider itineraryPlannerProvider) {
        this.context = context;
        this.timelineProvider = timelineProvider;
        this.itineraryPlannerProvider = itineraryPlannerProvider;
    }

    @Override
    public final Object get() {
        // The providers are raw, so the casts are unchecked until runtime, and a provider bound to
        // another type throws ClassCastException here. The provider in field context must supply
        // the store, timelineProvider the FormatHelper, and itineraryPlannerProvider the
        // ArrivalFactory.
        return new SunsetDependencies(
                (NotificationTimeStampStore) context.get(),
                (FormatHelper) timelineProvider.get(),
                (ArrivalFactory) itineraryPlannerProvider.get());
    }
}
