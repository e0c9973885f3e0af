package unnamed;

import android.os.StrictMode;

/**
 * Lifts the thread's strict-mode disk checks around cache file work and puts the old policy back.
 */
public final class StrictModeUtil {
    public static final StrictModeUtil INSTANCE = new StrictModeUtil();

    private StrictModeUtil() {
    }

    /** Permits disk reads and writes on this thread; returns the policy to restore afterwards. */
    public StrictMode.ThreadPolicy permitDiskAccess() {
        return StrictMode.allowThreadDiskWrites();
    }

    public static void restorePolicy(StrictMode.ThreadPolicy policy) {
        StrictMode.setThreadPolicy(policy);
    }
}
