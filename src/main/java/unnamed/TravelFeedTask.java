package unnamed;

import com.google.common.base.Preconditions;

public final class TravelFeedTask extends LifecycleAsyncTask {
    public FeedStore travelFeedService;

    /**
     * Key, locale and location must be non-null, and a fixed 100 is passed as the last argument. A
     * DataException is logged and returns null.
     */
    private final RouteIndex fetchTravelFeed(TravelFeedParams... travelFeedParamsArr) {
        String str = Preconditions.checkNotNull(travelFeedParamsArr[0].key);
        String str2 = Preconditions.checkNotNull(travelFeedParamsArr[0].locale);
        Info info = Preconditions.checkNotNull(travelFeedParamsArr[0].location);
        try {
            return this.travelFeedService.getTravelFeed(str, str2, info, 100);
        } catch (DataException e) {
            Logger.warn("Fetching Travel Feed failed.", e);
            return null;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        return fetchTravelFeed((TravelFeedParams[]) objArr);
    }
}
