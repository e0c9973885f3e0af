package unnamed;

/**
 * Builds a new ItineraryPlanner on every get() by setting its fields. The planner's caches start
 * empty, so each instance fetches again on first use.
 */
public final class ItineraryPlannerFactory implements Factory<ItineraryPlanner> {
  public final Provider2<FreshnessPolicy> engineProvider;
  public final Provider2<TourPlanner> computerProvider;
  public final Provider2<ItineraryStore> storeProvider;
  public final Provider2<DataStore> contentProvider;
  public final Provider2<TripRepo> clientProvider;
  public final Provider2<CounterLogger> analyticsProvider;

  public ItineraryPlannerFactory(
      Provider2<FreshnessPolicy> engineProvider,
      Provider2<TourPlanner> computerProvider,
      Provider2<ItineraryStore> storeProvider,
      Provider2<DataStore> contentProvider,
      Provider2<TripRepo>
              clientProvider,
      Provider2<CounterLogger> analyticsProvider) {
    this.engineProvider = engineProvider;
    this.computerProvider = computerProvider;
    this.storeProvider = storeProvider;
    this.contentProvider = contentProvider;
    this.clientProvider = clientProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ItineraryPlanner get() {
    // The fields are set after construction, so the instance is complete only when get() returns.
    ItineraryPlanner instance =
        new ItineraryPlanner();
    instance.engine = engineProvider.get();
    instance.itineraryBuilder = computerProvider.get();
    instance.graphStore = storeProvider.get();
    instance.contentClient = contentProvider.get();
    instance.serverClient = clientProvider.get();
    instance.analytics = analyticsProvider.get();
    return instance;
  }
}
