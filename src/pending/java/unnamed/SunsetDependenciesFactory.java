package unnamed;

/**
 * Builds NotificationDependencies2. The providers are resolved in order and cast to store,
 * preferences and arrival factory.
 */
public final class SunsetDependenciesFactory implements Factory {
    public final Provider2 context;
    public final Provider2 timelineProvider;
    public final Provider2 itineraryPlannerProvider;

    public SunsetDependenciesFactory(Provider2 context, Provider2 timelineProvider, Provider2 itineraryPlannerProvider) {
        this.context = context;
        this.timelineProvider = timelineProvider;
        this.itineraryPlannerProvider = itineraryPlannerProvider;
    }

    @Override
    public final Object create() {
        // A provider of the wrong type fails here with ClassCastException.
        return new NotificationDependencies2(
                (NotificationTimeStampStore) context.get(),
                (FormatHelper) timelineProvider.get(),
                (ArrivalFactory) itineraryPlannerProvider.get());
    }
}
