/*
 * LocationSearchTask takes its ItineraryClient and LocationFinder through its constructor, so
 * get() resolves both providers and passes them in that order. Each call returns a new task.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Creates a {@link LocationSearchTask}. */
public final class LocationSearchTaskFactory implements Factory {
    public final Provider serviceProvider;
    public final Provider locatorProvider;

    public LocationSearchTaskFactory(Provider serviceProvider, Provider locatorProvider) {
        this.serviceProvider = serviceProvider;
        this.locatorProvider = locatorProvider;
    }

    @Override
    public final Object get() {
        LocationSearchTask locationSearchTask = new LocationSearchTask((ItineraryClient) this.serviceProvider.get(),
                (LocationFinder) this.locatorProvider.get());
        return locationSearchTask;
    }
}
