/*
 * Each get() creates a fresh AirportSearchTask and sets its service to the ItineraryClient from
 * the provider; any other provided type fails the cast with ClassCastException.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Creates a {@link AirportSearchTask}. */
public final class AirportSearchTaskFactory implements Factory {
  public final Provider serviceProvider;

  public AirportSearchTaskFactory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final Object get() {
    AirportSearchTask airportSearchTask = new AirportSearchTask();
    airportSearchTask.service = (ItineraryClient) serviceProvider.get();
    return airportSearchTask;
  }
}
