package unnamed;

import android.os.SystemClock;

/**
 * The renderer's clock: milliseconds since boot, not counting deep sleep, so animations are not
 * disturbed by changes of the wall clock.
 */
public final class UptimeClock {
    public static final UptimeClock INSTANCE = new UptimeClock();

    private UptimeClock() {
    }

    public static long now() {
        return SystemClock.uptimeMillis();
    }
}
