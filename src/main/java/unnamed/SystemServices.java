package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/** Looks up the system services the metrics read. */
final class SystemServices {
    private SystemServices() {}

    static ActivityManager getActivityManager(Context context) {
        return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }
}
