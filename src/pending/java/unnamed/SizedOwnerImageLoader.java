/*
 * Image fetcher that asks the owner avatar API for an account's avatar, picking a size bucket from
 * the requested pixel size.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import com.google.android.gms.common.api.GoogleApiClient;

public final class SizedOwnerImageLoader extends BaseImageLoader {
    public final Context context;
    public final MemoryCache cache;

    public SizedOwnerImageLoader(Context context, GoogleApiClient apiClient, MemoryCache memoryCache, Executor executor) {
        super(context, apiClient, executor);
        this.context = context;
        this.cache = memoryCache;
    }

    @Override
    public final PendingRequest createRequest(GoogleApiClient apiClient, SessionInfo sessionInfo, int i) {
        // Maps the requested pixel size to an avatar size bucket.
        int sizeType;
        if (i > 0) {
            // Pixels are converted to dp first. For example, 144 px at density 3 is 48 dp, which
            // is not over 48, so the bucket is 1.
            float f = i / this.context.getResources().getDisplayMetrics().density;
            if (f > 64.0f) {
                sizeType = 3;
            } else if (f > 48.0f) {
                sizeType = 2;
            } else {
                sizeType = f > 32.0f ? 1 : 0;
            }
        } else {
            // A requested size of zero or less falls back to bucket 2.
            sizeType = 2;
        }
        return OwnerApis.avatarLoader.loadAvatarBySize(apiClient, sessionInfo.accountName, sessionInfo.pageId, sizeType, 1);
    }
}
