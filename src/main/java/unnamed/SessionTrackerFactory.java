/*
 * Dagger factory building a new SessionTracker on each get; the tracker registers itself inside
 * its constructor, before prefsStore is assigned here, so that field is still null during
 * registration.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.app.Application;

public final class SessionTrackerFactory implements Factory {
    public final Provider applicationProvider;
    public final Provider storeProvider;

    public SessionTrackerFactory(Provider applicationProvider, Provider storeProvider) {
        this.applicationProvider = applicationProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        SessionTracker appSessionTracker = new SessionTracker((Application) this.applicationProvider.get());
        appSessionTracker.prefsStore = (FormatHelper) this.storeProvider.get();
        return appSessionTracker;
    }
}
