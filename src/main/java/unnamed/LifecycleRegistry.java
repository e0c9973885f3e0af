/*
 * A single shared instance is created lazily by get, which also registers it with the first
 * Application passed in; later calls return that instance and ignore their argument. Listeners are
 * plain Objects, and each callback uses instanceof to pick out those that implement its callback
 * interface, so one listener can implement several. The start and stop callbacks share
 * startedActivities to find when the last started activity stops.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One per application: follows its activities and tells the metric listeners registered with it.
 * Pause and start callbacks hear every activity; session listeners hear when the last started
 * activity stops.
 */
final class LifecycleRegistry implements Application.ActivityLifecycleCallbacks {
    private static LifecycleRegistry instance;

    public final List<Object> listeners = new CopyOnWriteArrayList<>();
    public int startedActivities;

    /**
     * Synchronized on the class, so two first callers cannot each create and register an instance.
     */
    static synchronized LifecycleRegistry get(Application application) {
        if (instance == null) {
            instance = new LifecycleRegistry();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    final void register(Object listener) {
        // The contains check keeps a listener from being added twice, so it is called once per
        // event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    final void unregister(Object listener) {
        // Removing a listener that is not registered does nothing.
        listeners.remove(listener);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // The count rises on every start, but nothing here depends on it; only onActivityStopped
        // reads it.
        startedActivities++;
        for (Object listener : listeners) {
            if (listener instanceof ActivityStartCallback) {
                ((ActivityStartCallback) listener).onActivityStarted(activity);
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        for (Object listener : listeners) {
            if (listener instanceof ActivityPauseCallback) {
                ((ActivityPauseCallback) listener).onActivityPaused(activity);
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // A stop at count 0 is ignored. Otherwise session listeners are told only when the count
        // reaches 0: counts 2, then 1, then 0 notify only on the last stop.
        if (startedActivities == 0 || --startedActivities != 0) {
            return;
        }
        for (Object listener : listeners) {
            if (listener instanceof SessionListener) {
                ((SessionListener) listener).onSessionEnd();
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
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
