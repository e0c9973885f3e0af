/*
 * Reachable only through create(). Each get() returns a new TipsTask with its response service
 * drawn from the provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TipsTaskFactory implements Factory {
    public final Provider provider;

    private TipsTaskFactory(Provider provider2) {
        this.provider = provider2;
    }

    public static TipsTaskFactory create(Provider provider2) {
        return new TipsTaskFactory(provider2);
    }

    @Override
    public final Object get() {
        TipsTask tipsTask = new TipsTask();
        tipsTask.tipsService = (ResponseService) this.provider.get();
        return tipsTask;
    }
}
