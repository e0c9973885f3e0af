/*
 * Each get() creates a new FlightSearchTask and sets its service to the ItineraryClient from the
 * provider; any other provided type fails the cast.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**  Creates a {@link FlightSearchTask}. */
public final class FlightSearchTaskFactory implements Factory {
  public final Provider serviceProvider;

  public FlightSearchTaskFactory(Provider itineraryManagerProvider) {
    this.serviceProvider = itineraryManagerProvider;
  }

  @Override
  public final Object get() {
    FlightSearchTask flightSearchTask = new FlightSearchTask();
    flightSearchTask.service = (ItineraryClient) this.serviceProvider.get();
    return flightSearchTask;
  }
}
