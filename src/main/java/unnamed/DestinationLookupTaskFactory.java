/*
 * Each get() builds a new DestinationLookupTask and fills its loader field from the provider, so
 * the task is ready to run when returned.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DestinationLookupTaskFactory implements Factory {
    public final Provider provider;

    public DestinationLookupTaskFactory(Provider provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        DestinationLookupTask destinationLookupTask = new DestinationLookupTask();
        destinationLookupTask.destinationService = (DestinationLoader) this.provider.get();
        return destinationLookupTask;
    }
}
