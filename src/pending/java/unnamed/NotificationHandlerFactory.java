package unnamed;

/**
 * Builds a SuggestionManager. Each provider is resolved and cast in argument order, so a provider
 * that yields the wrong type fails with ClassCastException.
 */
public final class NotificationHandlerFactory implements Factory {
    public final Provider2 tripStoreProvider;
    public final Provider2 timelineProvider;
    public final Provider2 notificationHelperProvider;
    public final Provider2 accountProvider;
    public final Provider2 notifierProvider;

    public NotificationHandlerFactory(Provider2 tripStoreProvider, Provider2 timelineProvider, Provider2 notificationHelperProvider, Provider2 accountProvider, Provider2 notifierProvider) {
        this.tripStoreProvider = tripStoreProvider;
        this.timelineProvider = timelineProvider;
        this.notificationHelperProvider = notificationHelperProvider;
        this.accountProvider = accountProvider;
        this.notifierProvider = notifierProvider;
    }

    @Override
    public final Object create() {
        // The casts, not the field names, define what each provider must supply.
        return new SuggestionManager(
                (NotificationTimeStampStore) tripStoreProvider.get(),
                (ItineraryPlanner) timelineProvider.get(),
                (NotificationGate) notificationHelperProvider.get(),
                (FormatHelper) accountProvider.get(),
                (DayPlanFactory) notifierProvider.get());
    }
}
