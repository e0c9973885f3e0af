/*
 * Counts app sessions: the constructor registers the tracker with a LifecycleListenerRegistry, and
 * each onApplicationStarted call records the start time and increments SESSION_COUNTER in the
 * preferences.base. shared preferences.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class SessionTracker implements AppForegroundListener {
    public FormatHelper prefsStore;
    public long lastSessionTime;
    public final Application application;

    public SessionTracker(Application application) {
        this.application = application;
        List listeners = new ArrayList<>(1);
        listeners.add(this);
        // The registry gets this tracker as its only listener, plus an empty list from
        // EmptyListProvider for its second list.
        new LifecycleListenerRegistry(this.application, new ListProvider(listeners), EmptyListProvider.INSTANCE).register();
    }

    public final SharedPreferences getPreferences() {
        return this.application.getApplicationContext().getSharedPreferences("preferences.base.", 0);
    }

    @Override
    public final boolean onApplicationStarted() {
        this.lastSessionTime = System.currentTimeMillis();
        // A missing counter reads as 0, so the first start stores 1.
        int i = getPreferences().getInt("SESSION_COUNTER", 0);
        getPreferences().edit().putInt("SESSION_COUNTER", i + 1).apply();
        return true;
    }

    @Override
    public final String getListenerName() {
        return SessionTracker.class.getCanonicalName();
    }
}
