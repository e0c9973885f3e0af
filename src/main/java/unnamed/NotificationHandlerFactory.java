/*
 * A Dagger factory that builds a new SuggestionManager on every get(). It resolves each of its
 * five providers once per call and casts each result to the type that the constructor position
 * expects.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationHandlerFactory implements Factory {
    public final Provider tripStoreProvider;
    public final Provider timelineProvider;
    public final Provider notificationHelperProvider;
    public final Provider accountProvider;
    public final Provider notifierProvider;

    public NotificationHandlerFactory(Provider tripStoreProvider, Provider timelineProvider, Provider notificationHelperProvider, Provider accountProvider, Provider notifierProvider) {
        this.tripStoreProvider = tripStoreProvider;
        this.timelineProvider = timelineProvider;
        this.notificationHelperProvider = notificationHelperProvider;
        this.accountProvider = accountProvider;
        this.notifierProvider = notifierProvider;
    }

    @Override
    public final Object get() {
        // The providers are raw types, so these casts are unchecked until runtime: a provider
        // bound to another type throws ClassCastException on this call. The cast, not the field
        // name, decides what each provider must supply; for example, tripStoreProvider must yield
        // a NotificationTimeStampStore.
        return new SuggestionManager(
                (NotificationTimeStampStore) tripStoreProvider.get(),
                (ItineraryPlanner) timelineProvider.get(),
                (NotificationGate) notificationHelperProvider.get(),
                (FormatHelper) accountProvider.get(),
                (DayPlanFactory) notifierProvider.get());
    }
}
