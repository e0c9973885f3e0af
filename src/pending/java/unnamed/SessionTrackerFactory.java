package unnamed;

import android.app.Application;

/**
 * Builds a new tracker on every call.
 */
public final class SessionTrackerFactory implements Factory {
    public final Provider2 applicationProvider;
    public final Provider2 storeProvider;

    public SessionTrackerFactory(Provider2 applicationProvider, Provider2 storeProvider) {
        this.applicationProvider = applicationProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        SessionTracker appSessionTracker = new SessionTracker((Application) this.applicationProvider.get());
        // prefsStore is set only after the constructor has registered the tracker, so it is null
        // during construction.
        appSessionTracker.prefsStore = (FormatHelper) this.storeProvider.get();
        return appSessionTracker;
    }
}
