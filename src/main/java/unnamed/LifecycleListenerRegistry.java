/*
 * register must run before any callbacks arrive. It reads each provider's collection once into a
 * copy-on-write list, then hooks this object into the application. The start and stop callbacks
 * share the startedActivities counter, and only its moves from 0 to 1 and from 1 to 0 reach the
 * listeners. Listeners are removed inside the very loops that call them, which copy-on-write
 * iteration permits.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Provider;

/**
 * Follows the application's activities and tells the foreground listeners when the first activity
 * starts and the background listeners when the last started activity stops. A listener that
 * returns false is not told again.
 */
public final class LifecycleListenerRegistry implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    public final Provider foregroundListeners;
    public final Provider backgroundListeners;
    public final List<AppForegroundListener> onForeground = new CopyOnWriteArrayList<>();
    public final List<AppBackgroundListener> onBackground = new CopyOnWriteArrayList<>();
    /**
     * Count of activities started and not yet stopped; onActivityStopped never takes it below
     * zero.
     */
    public int startedActivities;

    public LifecycleListenerRegistry(Application application, Provider foregroundListeners, Provider backgroundListeners) {
        this.application = application;
        this.foregroundListeners = foregroundListeners;
        this.backgroundListeners = backgroundListeners;
    }

    /** Reads both listener lists once and starts following the activities. */
    public final void register() {
        // The providers are read only here, so listeners added to their collections later are
        // never seen.
        onForeground.addAll((Collection<AppForegroundListener>) foregroundListeners.get());
        onBackground.addAll((Collection<AppBackgroundListener>) backgroundListeners.get());
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // The post-increment compares the old count, so only the first start (0 to 1) notifies. A
        // second activity starting moves the count from 1 to 2 and returns.
        if (startedActivities++ != 0) {
            return;
        }
        for (AppForegroundListener listener : onForeground) {
            if (!listener.onApplicationStarted()) {
                Logger.debug("Foreground listener done: ".concat(String.valueOf(listener.getListenerName())));
                // Removing from a CopyOnWriteArrayList inside this loop does not throw, because
                // the iterator walks a snapshot; every listener in that snapshot is still visited.
                onForeground.remove(listener);
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // A stop that arrives with the count already at 0 is ignored instead of driving it
        // negative. Otherwise the count drops, and only the move to 0 notifies: with two started
        // activities, the first stop leaves 1 and returns.
        if (startedActivities == 0 || --startedActivities != 0) {
            return;
        }
        for (AppBackgroundListener listener : onBackground) {
            if (!listener.onNotify()) {
                Logger.debug("Background listener done: ".concat(String.valueOf(listener.getListenerName())));
                onBackground.remove(listener);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
