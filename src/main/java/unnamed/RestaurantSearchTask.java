/*
 * Fetches restaurant entities in the background and pairs them with the metadata registry for the
 * same key. Only the first params element is read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RestaurantSearchTask extends LifecycleAsyncTask {
    public PoiListManager metadataCache;
    public FeedService restaurantService;

    private final ItemPair fetchRestaurants(RestaurantSearchParams... restaurantSearchParamsArr) {
        String str = restaurantSearchParamsArr[0].key;
        String str2 = restaurantSearchParamsArr[0].query;
        StopId stopId = restaurantSearchParamsArr[0].destinationId;
        List list = restaurantSearchParamsArr[0].categories;
        // The category list must be non-null because its size is read first. Categories without a
        // content id are skipped and the rest become cid URLs in list order, so three infos where
        // one lacks an id yield two URLs.
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Info info = (Info) it.next();
            if (info.hasContentId()) {
                arrayList.add(ContentId.fromProto(info.getContentId()).toCidUrl());
            }
        }
        // Metadata is looked up before the fetch and paired with its result. A DataException
        // returns null instead of a pair.
        ListRepository metadata = this.metadataCache.getRegistry(str);
        try {
            return new ItemPair(this.restaurantService.getEntities(str, str2, stopId, arrayList), metadata);
        } catch (DataException e) {
            Logger.warn("Fetching restaurants failed.", e);
            return null;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        return fetchRestaurants((RestaurantSearchParams[]) objArr);
    }
}
