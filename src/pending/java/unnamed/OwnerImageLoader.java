/*
 * Builds owner avatar requests for the base loader from the session's account name and page id,
 * with no size argument, and holds a memory cache supplied by the caller.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import com.google.android.gms.common.api.GoogleApiClient;

public final class OwnerImageLoader extends BaseImageLoader {
    public final MemoryCache memoryCache;

    public OwnerImageLoader(Context context, GoogleApiClient apiClient, MemoryCache memoryCache, Executor executor) {
        super(context, apiClient, executor);
        this.memoryCache = memoryCache;
    }

    /**
     * Ignores the requested size. The size still reaches the decode step, which downsamples.
     */
    @Override
    public final PendingRequest createRequest(GoogleApiClient apiClient, SessionInfo sessionInfo, int i) {
        // No size bucket is computed here, unlike the sized variant, so every request asks for the
        // same avatar whatever size is requested.
        return OwnerApis.avatarLoader.loadAvatar(apiClient, sessionInfo.accountName, sessionInfo.pageId);
    }
}
