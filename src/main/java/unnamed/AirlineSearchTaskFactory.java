/*
 * Each get() creates a fresh AirlineSearchTask and sets its service to the ItineraryClient from
 * the provider; any other provided type fails the cast with ClassCastException.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**  Creates a {@link AirlineSearchTask}. */
public final class AirlineSearchTaskFactory implements Factory {
  public final Provider serviceProvider;

  public AirlineSearchTaskFactory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final Object get() {
    AirlineSearchTask airlineSearchTask = new AirlineSearchTask();
    airlineSearchTask.service = (ItineraryClient) serviceProvider.get();
    return airlineSearchTask;
  }
}
