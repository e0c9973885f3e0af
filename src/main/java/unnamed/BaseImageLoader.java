/*
 * Base for image fetchers that request an account avatar through a GoogleApiClient and decode it
 * off the main thread. A fetcher must be started before fetch, and it can be started again only
 * after stop. Stop cancels the request in flight. fetch asks the subclass for a pending request
 * and gives its result to a BitmapLoadCallback.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.util.concurrent.Executor;
import com.google.android.gms.common.api.GoogleApiClient;

public abstract class BaseImageLoader implements ImageFetcher {
    public static final String logTag = BaseImageLoader.class.getSimpleName();
    public final GoogleApiClient client;
    public final boolean lowRam;
    public final Executor executor;
    public boolean opened;
    public PendingRequest pendingRequest;

    BaseImageLoader(Context context, GoogleApiClient apiClient, Executor executor) {
        this.client = apiClient;
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        // isLowRamDevice exists from API 19 on; older devices count as not low-RAM. The flag later
        // halves the target size when the sample rate is chosen.
        this.lowRam = Build.VERSION.SDK_INT >= 19 ? activityManager.isLowRamDevice() : false;
        this.executor = executor;
    }

    @Override
    public final void start() {
        if (this.opened) {
            throw new IllegalStateException("Already opened, this class may only have one client at a time");
        }
        this.opened = true;
    }

    @Override
    public final void stop() {
        this.opened = false;
        if (this.pendingRequest != null) {
            this.pendingRequest.cancel();
            this.pendingRequest = null;
        }
    }

    public abstract PendingRequest createRequest(GoogleApiClient apiClient, SessionInfo sessionInfo, int i);

    @Override
    public final void fetch(Object obj, int i, BitmapCallback callback) {
        SessionInfo sessionInfo = (SessionInfo) obj;
        if (!this.opened) {
            throw new IllegalStateException("Must be opened before loading images");
        } else if (!this.client.isConnected() && !this.client.isConnecting()) {
            Log.w(logTag, "Client is not connected, no image could be loaded");
            // With no connected or connecting client, the callback gets null at once rather than
            // an exception.
            callback.onBitmapReady(null);
        } else {
            // Only the latest request is kept, so stop cancels only that one.
            this.pendingRequest = createRequest(this.client, sessionInfo, i);
            this.pendingRequest.setResultCallback(new BitmapLoadCallback(this, i, callback));
        }
    }
}
