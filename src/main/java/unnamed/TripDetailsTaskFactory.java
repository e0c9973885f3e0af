/*
 * Each get() creates a TripDetailsTask. Its DataStore comes from the first constructor provider
 * and its ItineraryPlanner from the second; since both are untyped Providers, only argument order
 * decides which is which.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Creates a {@link TripDetailsTask}. */
public final class TripDetailsTaskFactory implements Factory {
  public final Provider repositoryProvider, flightServiceProvider;

  public TripDetailsTaskFactory(Provider itemManagerProvider,
      Provider itineraryManagerProvider) {
    this.repositoryProvider = itemManagerProvider;
    this.flightServiceProvider = itineraryManagerProvider;
  }

  @Override
  public final Object get() {
    TripDetailsTask tripDetailsTask = new TripDetailsTask();
    tripDetailsTask.repository = (DataStore) repositoryProvider.get();
    tripDetailsTask.flightService = (ItineraryPlanner) flightServiceProvider.get();
    return tripDetailsTask;
  }
}
