/*
 * Deferred task that, when run, unregisters the stored ActivityTracker from the Application's
 * activity lifecycle callbacks; both objects are captured at construction.
 */
package unnamed;

import android.app.Application;

final class LifecycleCallbackRemover implements Runnable {
    public final Application application;
    public final ActivityTracker tracker;
    
    LifecycleCallbackRemover(Application application, ActivityTracker tracker) {
        this.application = application;
        this.tracker = tracker;
    }
    
    @Override
    public final void run() {
        this.application.unregisterActivityLifecycleCallbacks(this.tracker);
    }
}
