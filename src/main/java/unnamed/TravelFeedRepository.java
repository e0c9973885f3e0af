/*
 * Fetches an account's travel feed from the server and keeps recent results in a five-entry
 * in-memory LRU cache. An entry is reused while it is at most fifteen minutes old and newer than
 * the last locale change. Separately, the class records pending item ids through a content
 * provider and schedules a PendingItemsSyncTask eight seconds later on a single-thread executor.
 * After a successful upload, that task calls back into removePendingItems and empties feedCache.
 */
package unnamed;

import android.content.ContentValues;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import android.util.LruCache;
import com.google.common.base.Preconditions;

public final class TravelFeedRepository implements FeedStore {
    public FreshnessPolicy freshness;
    public DataStore detailsStore;
    public FormatHelper protoStore;
    public TimestampQuery pendingItemStore;
    public ItineraryClientHolder remoteService;
    /**
     * Android's LruCache synchronizes its own operations and, with the default size of one per
     * entry, holds at most five feeds, evicting the least recently used.
     */
    public final LruCache feedCache = new LruCache(5);
    /**
     * One thread runs all scheduled syncs, one after another.
     */
    public final ScheduledExecutorService syncExecutor = Executors.newScheduledThreadPool(1);

    TravelFeedRepository() {}

    @Override
    public final RouteIndex getTravelFeed(String accountId, String name, Info info, int count) throws DataException {
        MainThreadChecks.checkNotMainThread();
        Preconditions.checkNotNull(accountId);
        // The key joins the account, the name, the info point and the content id with the fixed
        // request size 100, for example a1:home:<point>:<contentId>:100.
        String format = String.format("%s:%s:%s:%s:%d", accountId, name, info.getPoint(), info.getContentId(), 100);
        CachedFeedBase cachedFeed2 = (CachedFeedBase) this.feedCache.get(format);
        // A cached entry 10 minutes old is returned as it is; at 16 minutes, or after a locale
        // change, the feed is fetched again.
        if (cachedFeed2 != null && this.freshness.isWithinMaxAge(cachedFeed2.getTimestamp(), FreshnessPolicy.TIPS_MAX_AGE_MS)) {
            return cachedFeed2.getFeed();
        }
        ItineraryClientHolder clientHolder = this.remoteService;
        TimedMessage timedMessage = new TimedMessage();
        TripHeader tripHeader = new TripHeader();
        tripHeader.name = name;
        timedMessage.header = tripHeader;
        timedMessage.detail = info;
        timedMessage.count = 100;
        TravelFeedResponse fetchCatalog = clientHolder.repo.getTravelFeed(accountId, timedMessage);
        Catalog catalog = fetchCatalog == null ? null : fetchCatalog.catalog;
        // A failed fetch throws even when an expired cache entry exists, and the old entry stays
        // in the cache.
        if (catalog == null) {
            throw new DataException("Fetch of TravelFeed from server failed.");
        }
        Map hashMap = new HashMap();
        // Each note becomes a list-only Itinerary keyed by trip id, with its star status looked up
        // by place title; if a trip id repeats, the last note wins.
        for (LandmarkEntity landmark2 : catalog.notes) {
            Itinerary fromSummary = Itinerary.fromSummary(landmark2.place, RouteMode.LIST_ONLY, landmark2.ratingHistogram, null, this.detailsStore.getStarStatus(accountId, landmark2.place.getTitle()), System.currentTimeMillis());
            hashMap.put(fromSummary.details.tripId, fromSummary);
        }
        RouteIndex routeIndex = new RouteIndex(catalog, hashMap);
        // put replaces any entry stored under the same key.
        this.feedCache.put(format, new CachedFeed(routeIndex, System.currentTimeMillis()));
        return routeIndex;
    }

    @Override
    public final Set getPendingItemIds(String accountId) {
        return this.pendingItemStore.getIdsSince(accountId, System.currentTimeMillis());
    }

    /**
     * Each id gets its own current-time Timestamp; when the provider reports no inserted rows, the
     * method returns false and no sync is scheduled.
     */
    @Override
    public final boolean addPendingItems(String accountId, List list) {
        MainThreadChecks.checkNotMainThread();
        TimestampQuery timestampQuery = this.pendingItemStore;
        ArrayList arrayList = new ArrayList();
        for (String itemId : (List<String>) list) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("ItemId", itemId);
            contentValues.put("Timestamp", Long.valueOf(System.currentTimeMillis()));
            arrayList.add(contentValues);
        }
        ContentValues[] contentValuesArr = (ContentValues[]) arrayList.toArray(new ContentValues[arrayList.size()]);
        if (timestampQuery.context.getContentResolver().bulkInsert(AccountUris.withAccountId(ContentUris.dismissedItemsUri, accountId), contentValuesArr) <= 0) {
            return false;
        }
        // Push the stored items to the server a few seconds later
        this.syncExecutor.schedule(new PendingItemsSyncTask(this, accountId, System.currentTimeMillis()), 8000L, TimeUnit.MILLISECONDS);
        return true;
    }

    @Override
    public final boolean removePendingItems(String accountId, List list) {
        TimestampQuery timestampQuery = this.pendingItemStore;
        // Builds one bound placeholder per id, for example ItemId IN (?,?,?) for three ids; the
        // method returns true when at least one row was deleted.
        String placeholders = TextUtils.join(",", Collections.nCopies(list.size(), "?"));
        String selection = new StringBuilder(String.valueOf(placeholders).length() + 12).append("ItemId IN (").append(placeholders).append(")").toString();
        String[] selectionArgs = (String[]) list.toArray(new String[list.size()]);
        return timestampQuery.context.getContentResolver().delete(AccountUris.withAccountId(ContentUris.dismissedItemsUri, accountId), selection, selectionArgs) > 0;
    }
}
