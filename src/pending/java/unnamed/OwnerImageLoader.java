package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class OwnerImageLoader extends BaseImageLoader {
    public final MemoryCache memoryCache;

    public OwnerImageLoader(Context context, ApiClient apiClient, MemoryCache memoryCache, Executor executor) {
        super(context, apiClient, executor);
        this.memoryCache = memoryCache;
    }

    /**
     * Ignores the requested size. The size still reaches the decode step, which downsamples.
     */
    @Override
    public final PendingRequest createRequest(ApiClient apiClient, SessionInfo sessionInfo, int i) {
        return OwnerApis.avatarLoader.loadAvatar(apiClient, sessionInfo.accountName, sessionInfo.pageId);
    }
}
