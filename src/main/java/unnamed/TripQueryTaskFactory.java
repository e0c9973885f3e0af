/*
 * Each get() creates a new TripQueryTask and sets its service to the ItineraryManager obtained
 * from the provider on that call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Creates a {@link TripQueryTask}. */
public final class TripQueryTaskFactory implements Factory {
  public final Provider serviceProvider;

  public TripQueryTaskFactory(Provider itineraryManagerProvider) {
    this.serviceProvider = itineraryManagerProvider;
  }

  @Override
  public final Object get() {
    TripQueryTask tripQueryTask = new TripQueryTask();
    tripQueryTask.service = (ItineraryManager) serviceProvider.get();
    return tripQueryTask;
  }
}
