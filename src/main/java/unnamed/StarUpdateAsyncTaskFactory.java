/*
 * Factory that creates a StarUpdateAsyncTask on each get, wiring in the StarUpdater resolved from
 * its provider at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StarUpdateAsyncTaskFactory implements Factory {
    public final Provider updaterProvider;

    public StarUpdateAsyncTaskFactory(Provider updater) {
        this.updaterProvider = updater;
    }

    @Override
    public final Object get() {
        StarUpdateAsyncTask task = new StarUpdateAsyncTask();
        task.updater = (StarUpdater) this.updaterProvider.get();
        return task;
    }
}
