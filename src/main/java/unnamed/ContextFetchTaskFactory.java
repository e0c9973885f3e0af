/*
 * Builds a new ContextFetchTask on each get call and sets its fetcher from the provider, so the
 * task is ready to run once returned.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContextFetchTaskFactory implements Factory<ContextFetchTask> {
    public final Provider<LocationService> factory;

    public ContextFetchTaskFactory(Provider<LocationService> factory) {
        this.factory = factory;
    }

    @Override
    public final ContextFetchTask get() {
        ContextFetchTask task = new ContextFetchTask();
        task.contextFetcher = factory.get();
        return task;
    }
}
