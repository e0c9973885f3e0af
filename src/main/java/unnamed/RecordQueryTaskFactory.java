/*
 * Each get() creates a new RecordQueryTask and sets its store to the ItineraryStore from the
 * provider at that call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**  Creates a {@link RecordQueryTask}.*/
public final class RecordQueryTaskFactory implements Factory {
  public final Provider storeProvider;

  public RecordQueryTaskFactory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public final Object get() {
    RecordQueryTask recordQueryTask = new RecordQueryTask();
    recordQueryTask.store = (ItineraryStore) storeProvider.get();
    return recordQueryTask;
  }
}
