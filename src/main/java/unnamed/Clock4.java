package unnamed;

import android.os.SystemClock;

/**
 * The renderer's clock: milliseconds since boot, not counting deep sleep, so animations are not
 * disturbed by changes of the wall clock.
 */
public final class Clock4 {
    public static final Clock4 INSTANCE = new Clock4();

    private Clock4() {
    }

    public static long now() {
        return SystemClock.uptimeMillis();
    }
}
