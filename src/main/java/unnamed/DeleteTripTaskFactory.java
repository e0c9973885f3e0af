/*
 * Each get() creates a new DeleteTripTask and sets its store to the ItineraryStore obtained from
 * the provider at that call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Creates a {@link DeleteTripTask}. */
public final class DeleteTripTaskFactory implements Factory {
  public final Provider storeProvider;

  public DeleteTripTaskFactory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public final Object get() {
    DeleteTripTask deleteTripTask = new DeleteTripTask();
    deleteTripTask.store = (ItineraryStore) storeProvider.get();
    return deleteTripTask;
  }
}
