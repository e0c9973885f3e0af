/*
 * Builds a new FlaggedTask on every get() and injects the landmark loader from the provider into
 * its service field.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FlaggedTaskFactory implements Factory {
    public final Provider provider;

    public FlaggedTaskFactory(Provider provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        FlaggedTask flaggedTask = new FlaggedTask();
        flaggedTask.service = (LandmarkLoader) this.provider.get();
        return flaggedTask;
    }
}
