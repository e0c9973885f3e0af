package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadPoster {
    private MainThreadPoster() {
    }

    /**
     * Always posts, so even main-thread callers have the call run later.
     */
    public static void postToMainThread(final Callback3 callback3, final Object parameter) {
        new Handler(Looper.getMainLooper()).post(() -> callback3.call(parameter));
    }
}
