/*
 * Tracks one Activity through Android lifecycle callbacks using three flags that only ever go from
 * false to true. Starting the tracked activity sets started, and destroying it drops the reference
 * and sets destroyed. A later pause of an activity equal to listener then clears listener and sets
 * paused, but only if the tracked activity was destroyed without having been marked started. Since
 * paused is then true, this pause branch runs at most once per tracker.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public Object listener;
    public Activity activity;
    public boolean started;
    public boolean destroyed;
    public boolean paused;

    ActivityTracker(final Activity activity) {
        this.started = false;
        this.destroyed = false;
        this.paused = false;
        this.activity = activity;
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        if (this.activity == activity) {
            this.started = true;
        }
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        // Guava's Objects.equal is null-safe, so a null listener never matches a non-null
        // activity.
        if (this.destroyed && !this.paused && !this.started && com.google.common.base.Objects.equal(this.listener, activity)) {
            this.paused = true;
            this.listener = null;
        }
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            this.destroyed = true;
        }
    }
}
