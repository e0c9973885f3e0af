/*
 * Posts an event to an Otto bus on the main looper's thread, whichever thread calls it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

public final class MainThreadPoster {
    private MainThreadPoster() {
    }

    public static void postToMainThread(final Bus bus, final Object parameter) {
        new Handler(Looper.getMainLooper()).post(() -> bus.post(parameter));
    }
}
