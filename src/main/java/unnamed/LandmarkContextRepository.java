/*
 * Serves landmark contexts per account, MID and detail level. It answers from a 50-entry in-memory
 * LRU cache while an entry is within FreshnessPolicy.FIFTEEN_MINUTES_MS, and otherwise fetches a
 * single entry over RPC. Fresh results are stored with the current time, so later calls inside
 * that window skip the network.
 */
package unnamed;

import javax.inject.Provider;

import android.text.TextUtils;

import java.util.Locale;
import android.util.LruCache;

public final class LandmarkContextRepository implements LandmarkContextSource {
    public FreshnessPolicy cachePolicy;
    public Provider localeProvider;
    public final LruCache memoryCache = new LruCache(50);
    public ItineraryClient rpcClient;
    public PlaceRepository settings;

    LandmarkContextRepository() {
    }

    @Override
    public final LandmarkContext getLandmarkContext(String account, String mid, RouteMode detailLevel) {
        try {
            // The key joins account, MID, detail level and formatted locale with colons, so a
            // change of locale misses the cache and fetches again.
            String join = TextUtils.join(":", new Object[]{account, mid, detailLevel, LocaleUtils.format((Locale) this.localeProvider.get())});
            CachedValue cachedLandmarkContext = (CachedValue) this.memoryCache.get(join);
            if (cachedLandmarkContext != null) {
                if (this.cachePolicy.isWithinMaxAge(cachedLandmarkContext.getTimestamp(), FreshnessPolicy.FIFTEEN_MINUTES_MS)) {
                    return cachedLandmarkContext.getLandmarkContext();
                }
                // A stale entry is evicted before the refetch, so a failed fetch leaves no expired
                // value behind.
                this.memoryCache.remove(join);
            }
            LandmarkContextRequest landmarkContextRequest = new LandmarkContextRequest();
            landmarkContextRequest.setDetailLevel(detailLevel);
            landmarkContextRequest.entries = new LandmarkContextRef[1];
            landmarkContextRequest.entries[0] = new LandmarkContextRef();
            landmarkContextRequest.entries[0].mid = mid;
            landmarkContextRequest.entries[0].setDetailLevel(detailLevel);
            LandmarkContextResponse fetchLandmarkContext = this.rpcClient.fetchLandmarkContext(account, landmarkContextRequest);
            // A null response or an empty result array becomes DataException; only the first
            // returned context is used and cached.
            if (fetchLandmarkContext == null || fetchLandmarkContext.landmarkContexts.length == 0) {
                String valueOf = String.valueOf(mid);
                throw new DataException(valueOf.length() != 0 ? "Unable to fetch landmark context for MID: ".concat(valueOf) : new String("Unable to fetch landmark context for MID: "));
            }
            LandmarkContext landmarkContext = fetchLandmarkContext.landmarkContexts[0];
            this.memoryCache.put(join, new CachedLandmarkContext(landmarkContext, System.currentTimeMillis()));
            return landmarkContext;
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including the DataException above, even though the
            // method declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
