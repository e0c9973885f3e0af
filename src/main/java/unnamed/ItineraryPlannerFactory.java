/*
 * Dependency-injection factory for ItineraryPlanner. get() creates the planner with its
 * no-argument constructor, then fills its six service fields from the matching providers, so the
 * planner is usable only once get() has returned.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItineraryPlannerFactory implements Factory<ItineraryPlanner> {
  public final Provider<FreshnessPolicy> engineProvider;
  public final Provider<TourPlanner> computerProvider;
  public final Provider<ItineraryStore> storeProvider;
  public final Provider<DataStore> contentProvider;
  public final Provider<ItineraryClient> clientProvider;
  public final Provider<CounterLogger> analyticsProvider;

  public ItineraryPlannerFactory(
      Provider<FreshnessPolicy> engineProvider,
      Provider<TourPlanner> computerProvider,
      Provider<ItineraryStore> storeProvider,
      Provider<DataStore> contentProvider,
      Provider<ItineraryClient>
              clientProvider,
      Provider<CounterLogger> analyticsProvider) {
    this.engineProvider = engineProvider;
    this.computerProvider = computerProvider;
    this.storeProvider = storeProvider;
    this.contentProvider = contentProvider;
    this.clientProvider = clientProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ItineraryPlanner get() {
    // Each call gives a new planner, so its cache fields (graph, keys, landmark IDs, attractions)
    // start null and are not shared with planners from earlier calls.
    ItineraryPlanner instance =
        new ItineraryPlanner();
    instance.engine = engineProvider.get();
    // The TourPlanner from computerProvider becomes itineraryBuilder, which the planner uses to
    // load graphs and plan itineraries.
    instance.itineraryBuilder = computerProvider.get();
    instance.graphStore = storeProvider.get();
    instance.contentClient = contentProvider.get();
    instance.serverClient = clientProvider.get();
    instance.analytics = analyticsProvider.get();
    return instance;
  }
}
