/*
 * Counts app starts: each onApplicationStarted call bumps "counter_foreground" on the
 * application's appScopeHelper and reports true.
 */
package unnamed;

import com.google.android.apps.travel.onthego.application.OnTheGoApplication;

public final class ForegroundListener implements AppForegroundListener {
    public final OnTheGoApplication application;

    public ForegroundListener(OnTheGoApplication onTheGoApplication) {
        this.application = onTheGoApplication;
    }

    @Override
    public final boolean onApplicationStarted() {
        this.application.appScopeHelper.incrementCounter("counter_foreground");
        // The result is true whatever the counter call did, unless that call throws.
        return true;
    }

    @Override
    public final String getListenerName() {
        return "foreground_listener";
    }
}
