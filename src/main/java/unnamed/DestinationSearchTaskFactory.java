/*
 * Each get() creates a new DestinationSearchTask and sets its service to the ItineraryClient from
 * the provider; a provider of any other type fails the cast.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**  Creates a {@link DestinationSearchTask}. */
public final class DestinationSearchTaskFactory implements Factory {
  public final Provider serviceProvider;

  public DestinationSearchTaskFactory(Provider itineraryManagerProvider) {
    this.serviceProvider = itineraryManagerProvider;
  }

  @Override
  public final Object get() {
    DestinationSearchTask destinationSearchTask = new DestinationSearchTask();
    destinationSearchTask.service = (ItineraryClient) this.serviceProvider.get();
    return destinationSearchTask;
  }
}
