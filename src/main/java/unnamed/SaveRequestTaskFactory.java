/*
 * Creates a new SaveRequestTask on every get() and assigns its itinerary store from the provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveRequestTaskFactory implements Factory {
    public final Provider provider;

    public SaveRequestTaskFactory(Provider provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        SaveRequestTask saveRequestTask = new SaveRequestTask();
        saveRequestTask.saveService = (ItineraryStore) this.provider.get();
        return saveRequestTask;
    }
}
